import com.fenmeren.neepspeak.mouth.phoneme.PlayablePhoneme;
import com.fenmeren.neepspeak.parser.Phonemiser;
import com.fenmeren.neepspeak.parser.RuleParser;
import com.fenmeren.neepspeak.phoneme.PhonemeFileSet;
import com.fenmeren.neepspeak.phoneme.PhonemeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * java -cp target/classes examples/Speak.java TEXT [RULE=PHONEMES ...]
 *
 * Prints each sample that plays TEXT, with its byte length, one a line. TEXT is SAM phonetic, or,
 * given rules, plain text that a phonemiser over those rules, in order, phonemises.
 */
public class Speak
{
    public static void main(String[] args) throws Exception
    {
        // The normal file set is built once and shared by the parse and every rule.
        PhonemeSet phonemeSet = new PhonemeSet(new PhonemeFileSet("phonemes/normal"));
        List<PlayablePhoneme> phonemes;

        // One argument is SAM phonetic; with more, the first is the text and the rest are rules.
        if (args.length == 1)
        {
            phonemes = RuleParser.parseSamPhonetic(args[0], phonemeSet);
        }
        else
        {
            List<Phonemiser.Rule> rules = new ArrayList<>();

            for (var i = 1; i < args.length; i++)
            {
                // Each rule argument needs an '='. Only the first one splits, so the pattern can't
                // hold '=' but the phonemes may.
                int split = args[i].indexOf('=');
                // Rules keep argument order, which is the order the phonemiser tries them in.
                rules.add(RuleParser.parseRule(args[i].substring(0, split), args[i].substring(split + 1), phonemeSet));
            }

            phonemes = new Phonemiser(phonemeSet, rules).phonemise(args[0]);
        }

        for (var phoneme : phonemes)
        {
            for (var sound : phoneme.sounds)
            {
                // Its length is in bytes of the sample's own format.
                System.out.println(sound.name() + " " + sound.get().data.length);
            }
        }
    }
}
