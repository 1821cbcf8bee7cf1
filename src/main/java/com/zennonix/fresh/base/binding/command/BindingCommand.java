package com.zennonix.fresh.base.binding.command;

/**
 * A command a layout binds to a view event; executing it calls its action.
 */
public class BindingCommand {

    private final BindingAction mAction;

    public BindingCommand(BindingAction action) {
        mAction = action;
    }

    public void execute() {
        if (mAction != null) {
            mAction.call();
        }
    }
}
