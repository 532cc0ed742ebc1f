/*
 * Checks the numeric-code lookups and grouping predicates on the taskflow enums. EnumType.forCode
 * must find a constant by code across several enum types. It must throw IllegalArgumentException
 * for an unknown code or an empty or null array. RallaraTaskType's Optional lookup and its three
 * closing-group predicates, and the lookup and matching rules of the schedule and repeat enums,
 * are also checked.
 */
package cn.rallara.taskflow.common.enums;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static cn.rallara.taskflow.common.enums.RallaraTaskType.*;
import static org.junit.jupiter.api.Assertions.*;

class EnumsTest {

    @Test
    void forCodeFindsByCodeAndRejectsUnknownOrEmptyValues() {
        assertSame(HTTP, EnumType.forCode(RallaraTaskType.values(), 19));
        assertSame(TriggerType.WEBHOOK, EnumType.forCode(TriggerType.values(), 3));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> EnumType.forCode(RallaraWorkflowStatus.values(), 9));
        // Only the end of the message is fixed: the enum's simple name, an arrow and the code in
        // backticks.
        assertTrue(e.getMessage().endsWith("RallaraWorkflowStatus->`9`"), e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> EnumType.forCode(new TriggerType[0], 1));
        assertThrows(IllegalArgumentException.class, () -> EnumType.forCode((TriggerType[]) null, 1));
    }

    @Test
    void taskTypeLookupAndClosingGroups() {
        // Unlike forCode, this lookup returns Optional.empty() for an unknown code instead of
        // throwing.
        assertEquals(Optional.of(JOIN), RallaraTaskType.valueOf(12));
        assertEquals(Optional.empty(), RallaraTaskType.valueOf(99));
        // isClosingNode includes END but not DO_WHILE_END, while isClosingEndType includes
        // DO_WHILE_END but not END, so the two predicates are not interchangeable.
        assertEquals(EnumSet.of(SWITCH_END, JOIN, FOR_EACH_END, FORK_FOR_EACH_END, END),
                matching(RallaraTaskType::isClosingNode));
        // The five opening types line up by name with the five closing types asserted next, with
        // FORK_JOIN pairing with JOIN.
        assertEquals(EnumSet.of(FOR_EACH, FORK_FOR_EACH, SWITCH, DO_WHILE, FORK_JOIN),
                matching(RallaraTaskType::isClosingStartType));
        assertEquals(EnumSet.of(FOR_EACH_END, FORK_FOR_EACH_END, SWITCH_END, DO_WHILE_END, JOIN),
                matching(RallaraTaskType::isClosingEndType));
    }

    @Test
    void scheduleStateRepeatUnitAndFrequencyRules() {
        assertSame(WorkflowScheduleExecutionState.EXECUTED, WorkflowScheduleExecutionState.forNumber(4));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> WorkflowScheduleExecutionState.forNumber(6));
        // This lookup throws with its own message format, quoting the number, unlike forCode.
        assertEquals("Invalid state:'6'", e.getMessage());
        assertTrue(CustomRepeatUnit.DAY.matches("Day"));
        assertFalse(CustomRepeatUnit.DAY.matches("Week"));
        // matches gives true or false for units it knows; an unknown name such as "minute" throws
        // rather than returning false.
        assertThrows(IllegalArgumentException.class, () -> CustomRepeatUnit.DAY.matches("minute"));
        assertTrue(RepeatFrequency.DAILY.isSimple());
        assertFalse(RepeatFrequency.CUSTOM.isSimple());
        // DAILY counts as simple, while CUSTOM and MONTHLY_RELATIVE do not.
        assertFalse(RepeatFrequency.MONTHLY_RELATIVE.isSimple());
    }

    /**
     * Collecting to a Set makes the comparisons with EnumSet ignore order, because Set equality
     * holds across Set implementations.
     */
    private static Set<RallaraTaskType> matching(Predicate<RallaraTaskType> predicate) {
        return Arrays.stream(RallaraTaskType.values()).filter(predicate).collect(Collectors.toSet());
    }
}
