/*
 * Workflow lifecycle states (unpublished, published, deleted), each with an integer code from 1 to
 * 3 and a Chinese label exposed through Lombok getters.
 */
package cn.rallara.taskflow.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RallaraWorkflowStatus implements EnumType {
    /**
     * 未发布
     */
    UNPUBLISHED(1,"未发布"),

    /**
     * 已发布
     */
    PUBLISHED(2,"已发布"),
    /**
     * 已删除
     */
    DELETED(3,"已删除");


    private int value;

    private String description;
}
