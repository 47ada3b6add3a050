/*
 * Sends one IRecipe as three parts: a serializer registry name, a recipe id string and a body
 * written by that serializer. FUNCTION resolves the serializer by name and lets it rebuild the
 * recipe from the remaining bytes. HANDLER appends each received recipe to
 * RecipeScrambleUtils.originals.
 */
package com.calvetia.recipescramble.packets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketSyncRecipes {

	IRecipe recipe;

	static Gson gson = (new GsonBuilder()).create();

	public PacketSyncRecipes() {
	}

	public PacketSyncRecipes(IRecipe recipe) {
		this.recipe = recipe;
	}

	public static BiConsumer<PacketSyncRecipes, PacketBuffer> CONSUMER = (msg, buf) -> {
		// serializer id first, then the recipe id, then the recipe body written by that serializer
		buf.func_180714_a(ForgeRegistries.RECIPE_SERIALIZERS.getKey(msg.recipe.func_199559_b()).toString());
		buf.func_180714_a(msg.recipe.func_199560_c().toString());
		msg.recipe.func_199559_b().func_199427_a_(buf, msg.recipe);
	};

	public static Function<PacketBuffer, PacketSyncRecipes> FUNCTION = (buf) -> {
		PacketSyncRecipes ret = new PacketSyncRecipes();
		ResourceLocation rl = new ResourceLocation(buf.func_218666_n());
		// Java evaluates this call's arguments left to right. So the recipe id string is read
		// before the serializer consumes the body, matching CONSUMER's write order.
		ret.recipe = ForgeRegistries.RECIPE_SERIALIZERS.getValue(rl).func_199426_a_(new ResourceLocation(buf.func_218666_n()), buf);
		System.out.println(ret);
		return ret;
	};

	public static BiConsumer<PacketSyncRecipes, Supplier<NetworkEvent.Context>> HANDLER = (msg, _ctx) -> {
		RecipeScrambleUtils.originals.add(msg.recipe);
	};

}
