/*
 * Each Select node reached by the transform is swapped for the one replacement formula given at
 * construction, the same instance every time; other nodes take Transformer's default.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Transformer;

// replace all the Select variables with another formula
public class ReplaceSelects extends Transformer {
    private final Formula replacement;
    public static Formula run(Formula f, Formula replacement) {
        return new ReplaceSelects(replacement).transform(f);
    }

    ReplaceSelects(Formula replacement) {
        this.replacement = replacement;
    }

    @Override
    public Formula evalSelect(Select node) {
        return replacement;
    }
}
