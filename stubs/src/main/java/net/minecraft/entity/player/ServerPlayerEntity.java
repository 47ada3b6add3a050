// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a player on the server: recipe book, and what reaches its client (chat, boss bars,
// messages of a dedicated server's channels).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.command.CommandSource;
import net.minecraft.item.crafting.ServerRecipeBook;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SUpdateBossInfoPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.item.ItemStack;

public class ServerPlayerEntity extends PlayerEntity {
    private final ServerRecipeBook recipeBook = new ServerRecipeBook();
    public final List<ITextComponent> chat = new ArrayList<>();
    public final Set<BossInfo> bossBars = new LinkedHashSet<>();
    public final List<Object> messages = new ArrayList<>();

    public ServerPlayerEntity(ServerWorld world, String name) {
        // Always uses the offline-mode UUID and encodes the name with the platform's default
        // charset; the game takes the UUID from the player's profile and encodes offline names as
        // UTF-8.
        super(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name, null);
    }

    public ServerRecipeBook func_192037_E() {
        return recipeBook;
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        chat.add(message);
    }

    public void receivePacket(IPacket packet) {
        if (packet instanceof SUpdateBossInfoPacket) {
            SUpdateBossInfoPacket boss = (SUpdateBossInfoPacket) packet;
            if (boss.getOperation() == SUpdateBossInfoPacket.Operation.ADD) {
                bossBars.add(boss.getBossInfo());
            } else if (boss.getOperation() == SUpdateBossInfoPacket.Operation.REMOVE) {
                bossBars.remove(boss.getBossInfo());
            }
        }
    }

    /** A message of a mod channel that reached this player's client; the latest 256 are kept. */
    public void receiveMessage(Object message) {
        messages.add(message);
        if (messages.size() > 256) {
            messages.remove(0);
        }
    }

    public CommandSource getCommandSource() {
        MinecraftServer server = func_184102_h();
        // Carries no position, world or permission level, unlike the game's command source for a
        // player.
        return new CommandSource(server, this, func_200200_C_().getString(), m -> func_145747_a(m, func_110124_au()));
    }

    /** A right-click with the item in hand, as the game handles it. */
    public ActionResult<ItemStack> useItem(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand))) {
            return ActionResult.resultPass(stack);
        }
        // Skips the spectator check, the item cooldown check and the creative-mode restore of
        // count and damage that the game applies around the item's use.
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
        if (result.getResult() != stack) {
            func_184611_a(hand, result.getResult());
        }
        return result;
    }
}
