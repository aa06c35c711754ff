package app.update.stats;

/**
 * The stage of an update that a statistics record reports: the check (base), the download
 * request (one), the download itself (two), the patch merge (three) and the install (four).
 */
public final class ProgressLevels {
    public static final int baseValue = 0;
    public static final int stepOneValue = 1;
    public static final int stepTwoValue = 2;
    public static final int stepThreeValue = 3;
    public static final int stepFourValue = 4;

    private ProgressLevels() {
    }

    public static int getBaseValue() {
        return baseValue;
    }

    public static int getStepOneValue() {
        return stepOneValue;
    }

    public static int getStepTwoValue() {
        return stepTwoValue;
    }

    public static int getStepThreeValue() {
        return stepThreeValue;
    }

    public static int getStepFourValue() {
        return stepFourValue;
    }
}
