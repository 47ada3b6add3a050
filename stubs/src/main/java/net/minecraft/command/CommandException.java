// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a command's failure with its message.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public class CommandException extends RuntimeException {
    private final ITextComponent message;

    public CommandException(ITextComponent message) {
        super(message.getString());
        this.message = message;
    }

    public ITextComponent getComponent() {
        return message;
    }
}
