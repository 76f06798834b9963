// Stand-in for protobuf's Internal.EnumLite: an enum with a wire number.
package proto;

public interface ProtoEnum {
    int getNumber();
}
