/*
 * Adds a /lootparty command that starts or extends a timed loot party kept in two static fields.
 * The first run stores the current time and sets lootPartyRunning. While that flag is set, each
 * further run adds ten minutes to the stored time instead. Every run broadcasts its messages to
 * all players and then calls EventHandler.sendRemainingTimeUpdate.
 */
package com.calvetia.recipescramble.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.calvetia.recipescramble.EventHandler;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.server.command.CommandDimensions;

public class CommandLootParty extends CommandDimensions {
      
      public CommandLootParty() {
      }
            
      public void register(CommandDispatcher<CommandSource> dispatcher) {
    	  try {
    	      LiteralArgumentBuilder<CommandSource> literalcommandnode = 
    	    		  Commands.func_197057_a("lootparty").executes((context) -> {
    	    			  return execute(context.getSource());
    	    		  });
    	
    	      dispatcher.register(literalcommandnode);
    	  }catch(Throwable ex) {
    		  // A failure here is only printed, and the command is left unregistered.
    		  ex.printStackTrace();
    	  }
      }
      
      public String toProperCase(String str) {
    	  // Upper-cases only the first character, so loot becomes Loot; an empty string throws.
    	  return ((str.charAt(0)+"").toUpperCase()+str.substring(1));
      }
      /**
       * The section sign starts a text format code: 6 is gold and l is bold in the messages below.
       */
      char specialCharacter = '\u00a7';
      
      public static boolean lootPartyRunning = false;
      public static long lootParty = 0l;
      
      public int execute(CommandSource source) throws CommandException, CommandSyntaxException {
    	if(lootPartyRunning) {
    		// 10 * 60 * 1000 is 600000 ms; adding it moves the stored start time ten minutes
    		// later.
    		lootParty += (10 * 60 * 1000);
    		source.func_197028_i().func_184103_al().func_232641_a_(new StringTextComponent(specialCharacter + "6" + source.func_197035_h().func_200200_C_().getString() + specialCharacter + "l ADDED 10 MINUTES TO THE LOOT PARTY!!!"), ChatType.GAME_INFO, source.func_197035_h().func_110124_au());
    	}else {
    		// Stored in milliseconds since the epoch, the same unit as the extension above.
    		lootParty = System.currentTimeMillis();
    		source.func_197028_i().func_184103_al().func_232641_a_(new StringTextComponent(specialCharacter + "6" + source.func_197035_h().func_200200_C_().getString() + specialCharacter + "l SUMMONED A LOOT PARTY!!!"), ChatType.GAME_INFO, source.func_197035_h().func_110124_au());
    		source.func_197028_i().func_184103_al().func_232641_a_(new StringTextComponent(specialCharacter + "6" + specialCharacter + "lEVERYONE WILL RECEIVE X2 DROP RATE FOR RANDOM ITEMS FROM MOBS FOR 10 MINUTES"), ChatType.GAME_INFO, source.func_197035_h().func_110124_au());
    		lootPartyRunning = true;
    	}    	
      	EventHandler.sendRemainingTimeUpdate(false, source.func_197028_i());
        return 0;
      }
	}
