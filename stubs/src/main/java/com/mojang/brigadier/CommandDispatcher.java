// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a command tree: runs an input along its literals and arguments, and completes inputs.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    /**
     * Registering the same literal twice keeps both entries here, and walk matches the first one;
     * Brigadier merges them into one node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source, input);
        ArgumentBuilder<S, ?> node = walk(reader, context, input.length());
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(context);
    }

    /** Completions for the last word of the input (which may start with "/"). */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        // This takes raw text and skips a leading slash itself, while Brigadier's method takes a
        // ParseResults from parse.
        StringReader reader = new StringReader(input);
        if (reader.canRead() && reader.peek() == '/') {
            reader.skip();
        }
        int start = input.lastIndexOf(' ') + 1;
        CommandContext<S> context = new CommandContext<>(source, input);
        List<ArgumentBuilder<S, ?>> children = roots;
        if (start > reader.getCursor()) {
            ArgumentBuilder<S, ?> node = walk(reader, context, start - 1);
            children = node.getArguments();
        }
        String partial = input.substring(Math.max(start, reader.getCursor()));
        List<Suggestion> found = new ArrayList<>();
        for (ArgumentBuilder<S, ?> child : children) {
            if (child instanceof LiteralArgumentBuilder) {
                String literal = ((LiteralArgumentBuilder<S>) child).getLiteral();
                // This match is case-sensitive, unlike Brigadier's literal nodes, which compare
                // lowercased text.
                if (literal.startsWith(partial)) {
                    found.add(new Suggestion(StringRange.between(input.length() - partial.length(), input.length()), literal));
                }
            } else if (((RequiredArgumentBuilder<S, ?>) child).getSuggestionsProvider() != null) {
                found.addAll(((RequiredArgumentBuilder<S, ?>) child).getSuggestionsProvider().getSuggestions(context, new SuggestionsBuilder(input, start)).join().getList());
            }
        }
        return CompletableFuture.completedFuture(Suggestions.create(input, found));
    }

    /** Follows the words up to end; the node reached, with arguments put in the context. */
    private ArgumentBuilder<S, ?> walk(StringReader reader, CommandContext<S> context, int end) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = null;
        List<ArgumentBuilder<S, ?>> children = roots;
        while (reader.getCursor() < end) {
            if (node != null) {
                if (reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor() + ": " + reader.getString());
                }
                reader.skip();
            }
            int start = reader.getCursor();
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : children) {
                reader.setCursor(start);
                if (child instanceof LiteralArgumentBuilder) {
                    if (reader.readUnquotedString().equals(((LiteralArgumentBuilder<S>) child).getLiteral()) && (!reader.canRead() || reader.peek() == ' ')) {
                        next = child;
                    }
                } else {
                    RequiredArgumentBuilder<S, ?> argument = (RequiredArgumentBuilder<S, ?>) child;
                    // A parse exception thrown by an argument type escapes at once here, while
                    // Brigadier catches it and tries the node's other children.
                    Object value = argument.getType().parse(reader);
                    if (!reader.canRead() || reader.peek() == ' ') {
                        context.putArgument(argument.getName(), value);
                        next = child;
                    }
                }
                if (next != null) {
                    break;
                }
            }
            if (next == null) {
                reader.setCursor(start);
                throw new CommandSyntaxException((node == null ? "Unknown command" : "Incorrect argument for command") + " at position " + start + ": " + reader.getString());
            }
            node = next;
            children = next.getArguments();
        }
        return node;
    }
}
