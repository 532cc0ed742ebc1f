/*
 * Lombok data holder pairing an application's name with its appKey.
 */
package cn.rallara.taskflow.open.dto;

import lombok.Data;

@Data
public class Application {
    private String name;

    private String appKey;
}
