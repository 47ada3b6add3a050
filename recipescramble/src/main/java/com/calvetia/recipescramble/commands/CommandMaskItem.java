/*
 * Adds a /maskweapon command, with an optional maskedType argument, that marks the item held in
 * the main hand as masked by writing IsMasked and MaskType into its tag. execute runs its checks
 * in order: a non-empty stack in hand, a count of one, not already masked, an item that is a tool,
 * sword or bow, and a type listed in ItemMasked.reg. Each failing check messages the player and
 * returns -1. After a successful mask it runs a server command that removes this command's
 * permission from the sender.
 */
package com.calvetia.recipescramble.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.calvetia.recipescramble.weaponskins.ItemMasked;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.server.command.CommandDimensions;

public class CommandMaskItem extends CommandDimensions 
{
      
      public CommandMaskItem() {
      }
            
      public void register(CommandDispatcher<CommandSource> dispatcher) {
    	  try {
    	      LiteralArgumentBuilder<CommandSource> literalcommandnode = 
    	    		  Commands.func_197057_a("maskweapon").executes((context) -> {
    	    			  return execute(context.getSource());
    	    		  });
    	      // Every entry of ItemMasked.reg is offered whatever has been typed. Each one
    	      // replaces text from offset 12 up to the end of the input, capped at 12 plus the
    	      // entry's length, so for an input of length 14 and the entry masked the range is 12
    	      // to 14.
    	      literalcommandnode.then(Commands.func_197056_a("maskedType", StringArgumentType.string()).suggests((context, builder) -> {
    	    	  	List<Suggestion> list = new ArrayList<Suggestion>();
 	    	      	ItemMasked.reg.forEach(str->list.add(new Suggestion(StringRange.between(12, Math.min(builder.getInput().length(), 12+str.length())), str)));
 	    	      	return CompletableFuture.completedFuture(Suggestions.create("maskedType", list));
    	    	  }).executes((context) -> {
    	    			// StringArgumentType.string() accepts one word or a quoted string, which
    	    			// is passed on as args[0].
    	    			return execute(context.getSource(), StringArgumentType.getString(context, "maskedType"));
    	    		})
    	    	  );
    	
    	      dispatcher.register(literalcommandnode);
    	  }catch(Throwable ex) {
    		  ex.printStackTrace();
    	  }
      }
      
      public String toProperCase(String str) {
    	  return ((str.charAt(0)+"").toUpperCase()+str.substring(1));
      }
      char specialCharacter = '\u00a7';
      
      public static boolean lootPartyRunning = false;
      public static long lootParty = 0l;
      
      public int execute(CommandSource source, String...args) throws CommandException, CommandSyntaxException {
    	  // A source without a player skips all checks and gets 0, with no message.
    	  if(source.func_197035_h() != null) {
    		  ServerPlayerEntity player = source.func_197035_h();
    		  ItemStack is = player.func_184586_b(Hand.MAIN_HAND);
    		  
    		  if(is.func_190926_b()) {
    			  player.func_145747_a(new StringTextComponent(specialCharacter+"4"+specialCharacter+"oYou must be holding an item to mask!"), player.func_110124_au());
      			  return -1;
    		  }
    		  if(is.func_190916_E() > 1) {
    			  player.func_145747_a(new StringTextComponent(specialCharacter+"4"+specialCharacter+"oYou cannot mask more than 1 item at once!"), player.func_110124_au());
      			  return -1;
    		  }
    		  
    		  // Rejects only when the tag exists and IsMasked is present and true, so a stack with
    		  // IsMasked set to false can be masked again.
    		  if(is.func_77942_o() && is.func_196082_o().func_74764_b("IsMasked") && is.func_196082_o().func_74767_n("IsMasked")) {
    			  player.func_145747_a(new StringTextComponent(specialCharacter+"4"+specialCharacter+"oThis weapon is already masked!"), player.func_110124_au());
      			  return -1;
    		  }
    		  
    		  // The instanceof checks also accept any subclass of ToolItem, SwordItem or BowItem.
    		  if(!(is.func_77973_b() instanceof ToolItem) && !(is.func_77973_b() instanceof SwordItem) && !(is.func_77973_b() instanceof BowItem)) {
    			  player.func_145747_a(new StringTextComponent(specialCharacter+"4"+specialCharacter+"oYou can only mask a weapon or tool!"), player.func_110124_au());
      			  return -1;
    		  }
    		  
    		  // Used when no argument is given; a given argument must match an entry of
    		  // ItemMasked.reg exactly.
    		  String type = "masked";
    		  if(args.length > 0) {
    			  if(!ItemMasked.reg.contains(args[0])) {
    				  player.func_145747_a(new StringTextComponent(specialCharacter+"4"+specialCharacter+"oInvalid mask type "+args[0]+"!"), player.func_110124_au());
    				  return -1;
    			  }
    			  type = args[0];
    		  }
    		  
    		  // Both tags go on the tag of the same stack that was checked above.
    		  is.func_196082_o().func_74757_a("IsMasked", true);
    		  is.func_196082_o().func_74778_a("MaskType", type);
    		  
    		  player.func_145747_a(new StringTextComponent(specialCharacter+"4"+specialCharacter+"oYour Item has been masked!"), player.func_110124_au());
    		  
    		  // Revoke the player's permission to use this command again
    		  if(player.func_184102_h() != null && player.func_184102_h().func_195571_aL() != null)
    			  player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM(), "manudelp "+source.func_197037_c()+" minecraft.command.maskweapon");
    	  }
        return 0;
      }
	}
