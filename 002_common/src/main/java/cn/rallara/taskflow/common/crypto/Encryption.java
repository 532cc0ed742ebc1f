package cn.rallara.taskflow.common.crypto;

import cn.rallara.taskflow.common.exceptions.EncryptException;

public interface Encryption {


  /**
   * 将明文字符串转换成密文Base64编码字符串
   *
   * @param plainText 待加密明文字符串
   * @return 密文Base64编码字符串
   * @throws EncryptException 加密过程中的异常信息
   */
  String encryptToBase64(String plainText) throws EncryptException;

  /**
   * 将二进制明文通过加密算法转换成二进制密文
   *
   * @param plainData 明文二进制数据
   * @return 密文二进制数据
   * @throws EncryptException 加密过程中的异常信息
   */
  byte[] encrypt(byte[] plainData) throws EncryptException;

  /**
   * 将密文Base64编码字符串转换成原始的明文字符串
   *
   * @param cipherText 密文Base64编码字符串
   * @return 明文字符串
   * @throws EncryptException 加密过程中的异常信息
   */
  String decryptFromBase64(String cipherText) throws EncryptException;

  /**
   * 将二进制密文通过加密算法转换成二进制明文
   *
   * @param cipherData 密文二进制数据
   * @return 明文二进制数据
   * @throws EncryptException 加密过程中的异常信息
   */
  byte[] decrypt(byte[] cipherData) throws EncryptException;
}
