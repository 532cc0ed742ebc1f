/*
 * Checks the encryption from SecurityFactory and AESWithIVEncryption. The first must encrypt the
 * same text the same way every time. The second must give different cipher text per call and still
 * decrypt each one. Both must throw EncryptException on input they cannot decrypt.
 */
package cn.rallara.taskflow.common.crypto;

import cn.rallara.taskflow.common.exceptions.EncryptException;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class EncryptionTest {
    /**
     * Mixes multi-byte UTF-8 characters with ASCII, so the text and byte round trips are also
     * checked on non-ASCII data.
     */
    private static final String TEXT = "任务流 taskflow 123";
    private static final byte[] BYTES = TEXT.getBytes(StandardCharsets.UTF_8);

    private final Encryption aes = new SecurityFactory().getEncryption();
    private final Encryption aesWithIv = new AESWithIVEncryption("taskflow-key");

    @Test
    void aesRoundTripsTextAndBytesTheSameWayEachTime() {
        String cipherText = aes.encryptToBase64(TEXT);
        assertNotEquals(TEXT, cipherText);
        // Encrypting the same text twice must give the same Base64 string, unlike the IV variant
        // tested below.
        assertEquals(cipherText, aes.encryptToBase64(TEXT));
        assertEquals(TEXT, aes.decryptFromBase64(cipherText));
        assertArrayEquals(BYTES, aes.decrypt(aes.encrypt(BYTES)));
        // Null gives null in both directions rather than an exception.
        assertNull(aes.encryptToBase64(null));
        assertNull(aes.decryptFromBase64(null));
    }

    @Test
    void aesRejectsCipherTextOfAnotherKeyOrNotBase64() {
        String foreign = new AESEncryption("another-key").encryptToBase64(TEXT);
        // Cipher text made under a different key must fail with EncryptException rather than
        // decrypt to other text.
        assertThrows(EncryptException.class, () -> aes.decryptFromBase64(foreign));
        assertThrows(EncryptException.class, () -> aes.decryptFromBase64("not base64!"));
    }

    @Test
    void aesWithIvRoundTripsUnderAFreshIvEachTime() {
        String first = aesWithIv.encryptToBase64(TEXT);
        String second = aesWithIv.encryptToBase64(TEXT);
        // The two results differ, yet each decrypts with only the key in hand.
        assertNotEquals(first, second);
        assertEquals(TEXT, aesWithIv.decryptFromBase64(first));
        assertEquals(TEXT, aesWithIv.decryptFromBase64(second));
        assertArrayEquals(BYTES, aesWithIv.decrypt(aesWithIv.encrypt(BYTES)));
    }

    @Test
    void aesWithIvRejectsShortOrTamperedCipherText() {
        // Ten zero bytes must be refused, and so must real cipher data with its last byte cut off.
        assertThrows(EncryptException.class, () -> aesWithIv.decrypt(new byte[10]));
        byte[] cipherData = aesWithIv.encrypt(BYTES);
        assertThrows(EncryptException.class, () -> aesWithIv.decrypt(Arrays.copyOf(cipherData, cipherData.length - 1)));
    }
}
