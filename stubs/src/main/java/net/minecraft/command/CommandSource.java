// Stand-in host (not Minecraft, Forge, JEI or brigadier code): who runs a command (a player or the server console) and where its feedback goes.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Consumer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final MinecraftServer server;
    private final Entity entity;
    private final String name;
    private final Consumer<ITextComponent> feedback;

    public CommandSource(MinecraftServer server, Entity entity, String name, Consumer<ITextComponent> feedback) {
        this.server = server;
        this.entity = entity;
        this.name = name;
        this.feedback = feedback;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }

    public String func_197037_c() {
        return name;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity) {
            return (ServerPlayerEntity) entity;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /**
     * Takes no allow-logging flag and always forwards the message, unlike the game's sendFeedback,
     * which can suppress feedback and also log it to operators.
     */
    public void sendFeedback(ITextComponent message) {
        feedback.accept(message);
    }
}
