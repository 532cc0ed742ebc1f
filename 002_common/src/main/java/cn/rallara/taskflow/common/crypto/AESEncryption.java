/*
 * Turns a key string into an AES key by MD5-hashing it, then builds one encrypting and one
 * decrypting Cipher in the constructor and reuses them for every call. The string methods wrap
 * doFinal with UTF-8 and Base64 conversion, while the byte methods call doFinal directly. Every
 * checked or runtime failure is rethrown as EncryptException, so callers handle one exception
 * type.
 */
package cn.rallara.taskflow.common.crypto;

import cn.rallara.taskflow.common.exceptions.EncryptException;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryption implements Encryption {

  private Cipher encodeCipher;

  private Cipher decodeCipher;

  /**
   * 构造方法
   * 加密 - encodeCipher 解密 - decodeCipher
   *
   * @param key
   * @throws EncryptException
   */
  public AESEncryption(String key) throws EncryptException {
    Objects.requireNonNull(key, "key can not be null");
    try {
      // MD5 always yields 16 bytes, so any key string becomes a 128-bit AES key, and the same
      // string always gives the same key.
      byte[] byteKeys = Hashing.md5().newHasher().putString(key, StandardCharsets.UTF_8).hash().asBytes();
      SecretKey secretKey = new SecretKeySpec(byteKeys, "AES");
      // Both ciphers share one key, so decrypt reverses encrypt, even across instances built from
      // the same string.
      encodeCipher = initCipher(secretKey, Cipher.ENCRYPT_MODE);
      decodeCipher = initCipher(secretKey, Cipher.DECRYPT_MODE);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }

  private Cipher initCipher(SecretKey secretKey, int cipherMode) throws NoSuchAlgorithmException,
  NoSuchPaddingException, InvalidKeyException {
    // Passing only "AES" leaves mode and padding to the provider's default transformation.
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(cipherMode, secretKey);
    return cipher;
  }

  /**
   * 将明文字符串转换成密文Base64编码字符串
   *
   * @param plainText 待加密明文字符串
   * @return 密文Base64编码字符串
   * @throws EncryptException 加密过程中的异常信息
   */
  @Override
  public String encryptToBase64(String plainText) throws EncryptException {
    try {
      // Null passes through as null instead of failing; the byte methods have no such check.
      if (plainText == null) {
        return null;
      }
      byte[] byteValue = plainText.getBytes(StandardCharsets.UTF_8);
      // doFinal resets the cipher to its initialized state, which lets the shared instance serve
      // the next call.
      byte[] cipherText = encodeCipher.doFinal(byteValue);
      return Base64.getEncoder().encodeToString(cipherText);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }

  /**
   * 将二进制明文通过加密算法转换成二进制密文
   *
   * @param plainData 明文二进制数据
   * @return 密文二进制数据
   * @throws EncryptException 加密过程中的异常信息
   */
  @Override
  public byte[] encrypt(byte[] plainData) throws EncryptException {
    try {
      return encodeCipher.doFinal(plainData);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }

  /**
   * 将密文Base64编码字符串转换成原始的明文字符串
   *
   * @param cipherText 密文Base64编码字符串
   * @return 明文字符串
   * @throws EncryptException 加密过程中的异常信息
   */
  @Override
  public String decryptFromBase64(String cipherText) throws EncryptException {
    try {
      if (cipherText == null) {
        return null;
      }
      // Malformed Base64 throws IllegalArgumentException, which the catch below wraps.
      byte[] byteValue = Base64.getDecoder().decode(cipherText);
      byte[] plainText = decodeCipher.doFinal(byteValue);
      return new String(plainText, StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new EncryptException(e);

    }
  }


  /**
   * 将二进制密文通过加密算法转换成二进制明文
   *
   * @param cipherData 密文二进制数据
   * @return 明文二进制数据
   * @throws EncryptException 加密过程中的异常信息
   */
  @Override
  public byte[] decrypt(byte[] cipherData) throws EncryptException {
    try {
      // Errors from doFinal, such as bad padding, arrive here wrapped as EncryptException.
      return decodeCipher.doFinal(cipherData);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }
}
