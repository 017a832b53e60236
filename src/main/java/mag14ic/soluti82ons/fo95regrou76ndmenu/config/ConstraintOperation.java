package mag14ic.soluti82ons.fo95regrou76ndmenu.config;

import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.IConstraint;

public class ConstraintOperation {

    /**
     * Exactly one of the two runnables runs each time the constraint reports a result:
     * runnableTrue on true, runnableFalse otherwise.
     */
    public static void toggleCode(IConstraint constraint, Runnable runnableTrue, Runnable runnableFalse) {
        constraint.execute(result -> {
            if(result) {
                runnableTrue.run();
                return;
            }

            runnableFalse.run();
        });
    }
}
