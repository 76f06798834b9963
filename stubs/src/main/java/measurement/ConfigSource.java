// Stand-in for the source of Analytics' server config; there is none here, it only has to exist.
package measurement;

public final class ConfigSource {
}
