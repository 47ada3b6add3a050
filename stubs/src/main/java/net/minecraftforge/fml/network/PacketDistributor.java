// Stand-in host (not Minecraft, Forge, JEI or brigadier code): names who a message goes to.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(input);
    }

    public static class PacketTarget {
        private final Supplier<?> target;

        PacketTarget(Supplier<?> target) {
            this.target = target;
        }

        public Object getTarget() {
            return target.get();
        }
    }
}
