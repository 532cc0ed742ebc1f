/*
 * Identity types; its single constant carries no description or other data.
 */
package cn.rallara.taskflow.client.enums;

public enum AlipayIdentityType {
    // 支付宝登录号
    ALIPAY_LOGON_ID;
}
