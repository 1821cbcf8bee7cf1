package com.zennonix.fresh.base.binding.command;

/**
 * A command with no arguments and no result, invoked from a binding.
 */
public interface BindingAction {
    /**
     * Implement this to respond to the command.
     */
    void call();
}
