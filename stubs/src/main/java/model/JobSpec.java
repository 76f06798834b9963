// Stand-in for WorkManager's WorkSpec: the constraints a job asks for.
package model;

/**
 * Only the constraints are kept, unlike WorkManager's WorkSpec, which also holds the worker class,
 * state and input data.
 */
public final class JobSpec {
    public final Constraints constraints;

    public JobSpec(Constraints constraints) {
        this.constraints = constraints;
    }

    public static final class Constraints {
        public final int networkType;
        public final boolean firstRequirement;
        public final boolean secondRequirement;
        public final boolean thirdRequirement;

        public Constraints(int networkType, boolean firstRequirement, boolean secondRequirement, boolean thirdRequirement) {
            this.networkType = networkType;
            this.firstRequirement = firstRequirement;
            this.secondRequirement = secondRequirement;
            this.thirdRequirement = thirdRequirement;
        }
    }
}
