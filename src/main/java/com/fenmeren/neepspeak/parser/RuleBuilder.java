package com.fenmeren.neepspeak.parser;

import com.fenmeren.neepspeak.phoneme.PhonemeSet;

public class RuleBuilder
{
    /**
     * A regular expression that must match exactly length characters of the text. EMPTY always
     * matches.
     */
    public record Match(int length, String text)
    {
        /**
         * Zero characters at any in-range start, and "" matches an empty substring, so an empty
         * prefix or suffix never blocks a rule.
         */
        public static final Match EMPTY = new Match(0, "");
    }

    @FunctionalInterface
    public interface Action
    {
        void apply(Phonemiser.Builder builder, PhonemeSet phonemeSet, String text, int position);
    }

    /**
     * The rule applies at a position where the prefix matches the characters just before it, the
     * match those from it on and the suffix those right after the match. There it calls the
     * action and returns the match's length; elsewhere it returns -1.
     */
    public static Phonemiser.Rule build(Match prefix, Match match, Match suffix, Action action)
    {
        return (builder, phonemeSet, text, position) ->
        {
            // The prefix ends just before position. For "1[aeiou]<t" at the t of "city", position
            // 2, it checks index 1, "i"; the suffix starts after the match.
            if (!matches(prefix, text, position - prefix.length())
                    || !matches(match, text, position)
                    || !matches(suffix, text, position + match.length()))
            {
                // This returns before the action, so a rule that does not apply appends nothing.
                return -1;
            }

            action.apply(builder, phonemeSet, text, position);
            return match.length();
        };
    }

    /**
     * Whether the match's text matches the characters of the text from start on. It never reaches
     * past either end of the text.
     */
    private static boolean matches(Match match, String text, int start)
    {
        int end = start + match.length();
        // String.matches must cover the whole substring, so the regex has to fit exactly length
        // characters. The bounds keep contexts inside the text: a suffix after the last letter
        // fails rather than matching nothing.
        return start >= 0 && end <= text.length() && text.substring(start, end).matches(match.text());
    }
}
