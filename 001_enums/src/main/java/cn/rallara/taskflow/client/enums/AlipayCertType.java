/*
 * Certificate types, each constant holding a description string set through its constructor.
 */
package cn.rallara.taskflow.client.enums;

public enum AlipayCertType {
    IDENTITY_CARD("身份证"),
    //护照
    PASSPORT("护照");

    private String desc;

    AlipayCertType(String desc) {
        this.desc = desc;
    }
}
