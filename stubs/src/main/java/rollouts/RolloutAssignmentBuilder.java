// Stand-in for Firebase's rollout assignment builder: every property is required.
package rollouts;

public final class RolloutAssignmentBuilder {
    public RolloutVariant rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Object build() {
        if (setFlags == 1 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
            return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) missing.append(" rolloutVariant");
        if (parameterKey == null) missing.append(" parameterKey");
        if (parameterValue == null) missing.append(" parameterValue");
        if ((setFlags & 1) == 0) missing.append(" templateVersion");
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
