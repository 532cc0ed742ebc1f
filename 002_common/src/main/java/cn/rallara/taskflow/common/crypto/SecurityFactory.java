/*
 * Holds one Encryption, an AESEncryption built when the factory is constructed, and returns that
 * same object on every call.
 */
package cn.rallara.taskflow.common.crypto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityFactory {
    private static final Logger log = LoggerFactory.getLogger(SecurityFactory.class);
    private final Encryption encryption = new AESEncryption("<encryption-key>");

    public Encryption getEncryption() {
        return encryption;
    }
}
