/*
 * Encrypts and decrypts bytes and UTF-8 strings with AES in CBC mode with PKCS5 padding. The
 * 16-byte key is the MD5 hash of the given key string. Each encryption draws a fresh random IV and
 * puts it in front of the ciphertext, and decryption reads those first 16 bytes back as the IV.
 * The Base64 string methods wrap the byte methods, and any failure inside them is rethrown as
 * EncryptException.
 */
package cn.rallara.taskflow.common.crypto;

import cn.rallara.taskflow.common.exceptions.EncryptException;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESWithIVEncryption implements Encryption {
  /** 随机向量长度 */
  private final static int AES_BLOCK_SIZE = 16;

  /**
   * MD5 digest of the key string, so always 16 bytes and the cipher runs as AES-128; computed once
   * in the constructor and reused by every call.
   */
  private final byte[] byteKeys;

  public AESWithIVEncryption(String key) throws EncryptException {
    Objects.requireNonNull(key, "key can not be null");
    this.byteKeys = generateKeyBytes(key);
  }

  private byte[] generateKeyBytes(String key) throws EncryptException {
    try {
      // The same string always yields the same key bytes, so data encrypted by one instance
      // decrypts with any instance built from an equal string.
      return Hashing.md5().newHasher().putString(key, StandardCharsets.UTF_8).hash().asBytes();
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }

  private Cipher initCipher(SecretKey secretKey, int cipherMode, IvParameterSpec iv) throws NoSuchAlgorithmException,
  NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
    // A new Cipher is built on each call; Cipher objects hold state and are not thread-safe, so
    // one instance of this class can serve concurrent callers.
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(cipherMode, secretKey, iv);
    return cipher;
  }

  /**
   * 生成随机IV
   * @return
   */
  private IvParameterSpec generateRandomIV() {
    byte[] randomIV = new byte[AES_BLOCK_SIZE];
    new SecureRandom().nextBytes(randomIV);
    return new IvParameterSpec(randomIV);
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
    if (plainText == null) {
      return null;
    }
    try {
      byte[] plainData = plainText.getBytes(StandardCharsets.UTF_8);
      byte[] encryptedData = encrypt(plainData);
      return Base64.getEncoder().encodeToString(encryptedData);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }

  /**
   * 将二进制明文通过加密算法转换成二进制密文
   *
   * @param plainData 明文二进制数据
   * @return 密文二进制数据， 前16位为iv值。
   * @throws EncryptException 加密过程中的异常信息
   */
  @Override
  public byte[] encrypt(byte[] plainData) throws EncryptException {
    if (plainData == null) {
      return null;
    }
    try {
      // A new IV per call means encrypting the same plaintext twice gives different output.
      IvParameterSpec newIv = generateRandomIV();
      SecretKey secretKey = new SecretKeySpec(byteKeys, "AES");
      Cipher encodeCipher = initCipher(secretKey, Cipher.ENCRYPT_MODE, newIv);
      byte[] cipherText = encodeCipher.doFinal(plainData);

      // Example: 5 plaintext bytes pad to one 16-byte block, so combined is 16 + 16 = 32 bytes,
      // which Base64 turns into 44 characters.
      byte[] combined =  new byte[AES_BLOCK_SIZE + cipherText.length];
      System.arraycopy(newIv.getIV(), 0, combined, 0, AES_BLOCK_SIZE);
      System.arraycopy(cipherText, 0, combined, AES_BLOCK_SIZE, cipherText.length);
      return combined;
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
    if (cipherText == null) {
      return null;
    }
    try {
      // Malformed Base64 throws IllegalArgumentException, which the catch wraps like any other
      // failure.
      byte[] combined = Base64.getDecoder().decode(cipherText);
      return new String(decrypt(combined), StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }


  /**
   * 将二进制密文通过加密算法转换成二进制明文
   *
   * @param cipherData 密文二进制数据，前16位为iv值
   * @return 明文二进制数据
   * @throws EncryptException 加密过程中的异常信息
   */
  @Override
  public byte[] decrypt(byte[] cipherData) throws EncryptException {
    if (cipherData == null) {
      return null;
    }
    try {
      byte[] ivBytes = new byte[AES_BLOCK_SIZE];
      // Input shorter than 16 bytes makes this length negative and throws, and a body that is not
      // a multiple of 16 fails in doFinal; both become EncryptException.
      byte[] cipherBytes = new byte[cipherData.length - AES_BLOCK_SIZE];
      System.arraycopy(cipherData, 0, ivBytes, 0, AES_BLOCK_SIZE);
      System.arraycopy(cipherData, AES_BLOCK_SIZE, cipherBytes, 0, cipherBytes.length);

      IvParameterSpec iv = new IvParameterSpec(ivBytes);
      SecretKey secretKey = new SecretKeySpec(byteKeys, "AES");
      Cipher decodeCipher = initCipher(secretKey, Cipher.DECRYPT_MODE, iv);
      return decodeCipher.doFinal(cipherBytes);
    } catch (Exception e) {
      throw new EncryptException(e);
    }
  }
}
