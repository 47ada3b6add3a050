// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a message channel. A message is encoded at send time with its registered encoder into a
// PacketBuffer and decoded with its decoder. On a client the handler then runs in this JVM; on a
// dedicated server the decoded message is kept on the receiving player.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAcceptedVersions;
    private final Map<Integer, Codec<?>> byIndex = new LinkedHashMap<>();
    private final Map<Class<?>, Integer> indexByClass = new LinkedHashMap<>();

    /**
     * serverAcceptedVersions is dropped here, so no server-side version check runs. Forge tests
     * both predicates against the other side's version at connection.
     */
    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
    }

    public ResourceLocation getName() {
        return name;
    }

    /** The registered message classes by index. */
    public Map<Integer, Class<?>> getMessageTypes() {
        Map<Integer, Class<?>> types = new LinkedHashMap<>();
        byIndex.forEach((index, codec) -> types.put(index, codec.type));
        return types;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index)) {
            throw new IllegalArgumentException("Message index " + index + " is already registered on " + name);
        }
        byIndex.put(index, new Codec<>(messageType, encoder, decoder, messageConsumer));
        indexByClass.put(messageType, index);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        // The channel's own version is tested on every send, not the remote one at handshake as in
        // Forge.
        if (!clientAcceptedVersions.test(version.get())) {
            throw new IllegalStateException("Channel " + name + " refuses its own version " + version.get());
        }
        Integer index = indexByClass.get(message.getClass());
        if (index == null) {
            throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
        }
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeVarInt(index);
        ((Codec<MSG>) byIndex.get(index)).encoder.accept(message, buffer);
        // The message never leaves this JVM: it is decoded straight back from the same buffer,
        // where Forge writes it to the target's connection.
        Codec<Object> codec = (Codec<Object>) byIndex.get(buffer.readVarInt());
        Object decoded = codec.decoder.apply(buffer);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NetworkEvent.Context context = new NetworkEvent.Context();
            codec.handler.accept(decoded, () -> context);
        } else {
            ((ServerPlayerEntity) target.getTarget()).receiveMessage(decoded);
        }
    }

    private static class Codec<MSG> {
        final Class<MSG> type;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Codec(Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }
}
