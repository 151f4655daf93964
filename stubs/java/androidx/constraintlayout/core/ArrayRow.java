// Stand-in for ConstraintLayout's solver ArrayRow (outside code not served here): "variable = constantValue + sum of coefficient * term"; a fixed term or a pivot row is folded in.
package androidx.constraintlayout.core;

import java.util.LinkedHashMap;
import java.util.Map;


public class ArrayRow {
    public SolverVariable variable;
    public float constantValue;
    public final Map<SolverVariable, Float> variables = new LinkedHashMap<>();

    /** Replaces the term of a variable whose value is fixed by that value times its coefficient. */
    public void updateFromFinalVariable(LinearSystem system, SolverVariable fixed, boolean removeFromDefinition) {
        Float coefficient = variables.remove(fixed);
        if (coefficient == null) {
            return;
        }
        constantValue += fixed.computedValue * coefficient;
        if (removeFromDefinition) {
            fixed.removeRow(this);
        }
    }

    /** Replaces the term of the pivot row's variable by that row's constant and terms, scaled by its coefficient. */
    public void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition) {
        Float coefficient = variables.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        if (removeFromDefinition) {
            definition.variable.removeRow(this);
        }
        constantValue += definition.constantValue * coefficient;
        for (Map.Entry<SolverVariable, Float> term : definition.variables.entrySet()) {
            SolverVariable termVariable = term.getKey();
            Float current = variables.get(termVariable);
            float sum = (current == null ? 0.0f : current) + term.getValue() * coefficient;
            if (Math.abs(sum) < 0.001f) {
                variables.remove(termVariable);
                termVariable.removeRow(this);
            } else {
                variables.put(termVariable, sum);
                termVariable.addRow(this);
            }
        }
    }
}
