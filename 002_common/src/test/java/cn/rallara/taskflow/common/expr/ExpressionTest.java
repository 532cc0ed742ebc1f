/*
 * Checks the helpers for expressions of the form ${name.kind.path}. The validator gives yes or no
 * for a well-formed expression and for workflow input, node output and node input references.
 * assertExpression is its throwing form. ExpressionAnalyzer splits an expression into a main name,
 * a kind and a variable path.
 */
package cn.rallara.taskflow.common.expr;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static cn.rallara.taskflow.common.expr.ExpressionValidator.*;
import static org.junit.jupiter.api.Assertions.*;

class ExpressionTest {

    @Test
    void validatorClassifiesExpressions() {
        assertTrue(isValidExpression("${node1.output.a.b}"));
        // A bare ${node1} with nothing after the name is rejected, as is a path without the ${ }
        // wrapper; non-strings such as 42 and null give false instead of throwing.
        assertFalse(isValidExpression("${node1}"));
        assertFalse(isValidExpression("node1.input.a"));
        assertFalse(isValidExpression(42));
        assertFalse(isValidExpression(null));

        // Only the workflow name counts as input here; input read from another node is the
        // separate isVariableInputExpression case tested below.
        assertTrue(isInputExpression("${workflow.input.a}"));
        assertFalse(isInputExpression("${node1.output.a}"));
        assertFalse(isInputExpression(42));
        assertTrue(isOutputExpression("${node1.output.a}"));
        assertFalse(isOutputExpression("${node1.input.a}"));
        assertFalse(isOutputExpression("node1.output.a"));

        assertTrue(isVariableInputExpression("${node1.input.a}"));
        assertFalse(isVariableInputExpression("${workflow.input.a}"));
        assertFalse(isVariableInputExpression("${node1.output.a}"));
    }

    @Test
    void assertExpressionThrowsOnInvalid() {
        assertDoesNotThrow(() -> assertExpression("${workflow.input.a}"));
        assertThrows(IllegalArgumentException.class, () -> assertExpression("${workflow.input.a"));
    }

    @Test
    void analyzerSplitsExpressionIntoParts() {
        AnalysisResult result = ExpressionAnalyzer.analyze("${node1.output.a.b}");
        assertEquals("node1", result.getMainName());
        assertEquals("output", result.getType());
        assertEquals(Arrays.asList("a", "b"), result.getVariableNodes());
        // The path segments after the kind are joined with the given separator, and with a dot
        // when none is given.
        assertEquals("a/b", result.getFullVarPath('/'));
        assertEquals("a.b", result.getFullVarPath());
        assertTrue(result.isOutput());
        assertTrue(result.isFromNodeId());
        // analyze requires the ${ } wrapper and throws rather than returning an empty result.
        assertThrows(IllegalArgumentException.class, () -> ExpressionAnalyzer.analyze("node1.output.a"));

        // With no input or output segment the kind is null, and every segment after the main name
        // goes into the variable path.
        AnalysisResult untyped = ExpressionAnalyzer.analyze("${workflow.a}");
        assertNull(untyped.getType());
        assertEquals(Arrays.asList("a"), untyped.getVariableNodes());
    }
}
