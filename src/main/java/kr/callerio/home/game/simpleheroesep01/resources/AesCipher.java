/*
 * Decrypts Base64 text with AES in CBC mode and PKCS5 padding, through one shared instance from
 * getInstance(). setKey must run before decrypt, since only setKey sets the key and the IV.
 * setPrefix and offset are optional: they change what decrypt decodes and where the IV starts.
 */
package kr.callerio.home.game.simpleheroesep01.resources;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


/**
 * AES/CBC 방식의 복호화 클래스
 * - {@link #setKey(String)} : 키 문자열의 앞 16byte로 {@link SecretKeySpec}을 만들고,<br>
 * offset부터 16번째 문자까지를 IV로 사용함.<br>
 * - {@link #decrypt(String)} : 복호화 메소드
 * 
 * @see Key
 */
public class AesCipher {
	
	 private Key secretKey;
	 private String iv;
	 private String prefix;
	 public int offset;
	    
	 private static final AesCipher instance = new AesCipher();
	    
	 public AesCipher()
	 {
		 prefix = "";
		 offset = 0;
	 }
	 
	 public static AesCipher getInstance()
	 {
		 return instance;
	 }
	 
	    /**
	     * 주어진 문자열로 AES 키와 IV를 설정한다.
	     * @throws UnsupportedEncodingException
	     */
	    public void setKey(String tKey) throws UnsupportedEncodingException{
	    	// tKey needs at least 16 characters or substring throws; the IV is the characters from
	    	// offset up to index 15.
	    	iv = tKey.substring(offset, 16);
	    	
	        byte[] keyBytes = new byte[16];
	        byte[] keyUtf8 = tKey.getBytes("UTF-8");
	        
	        int len = keyUtf8.length;
	        // The substring above already needs 16 or more characters, so keyUtf8 has 16 or more
	        // bytes and exactly its first 16 bytes become an AES-128 key.
	        if (len > keyBytes.length) len = keyBytes.length;
	        System.arraycopy(keyUtf8, 0, keyBytes, 0, len);
	        secretKey = new SecretKeySpec(keyBytes, "AES");
	    }
	    
	    public void setPrefix(String tPrefix)
	    {
	    	prefix = tPrefix;
	    }
	 
	    /* 주어진 암호문을 복호화 한다 */
    public String decrypt(String cipherText) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, 
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, 
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes("UTF-8")));
        
        // prefix is joined to the front of cipherText before Base64 decoding; with the default
        // empty prefix the text is decoded as given.
        byte[] decodeByte = org.apache.commons.codec.binary.Base64.decodeBase64((prefix+cipherText).getBytes());
        return new String(cipher.doFinal(decodeByte), "UTF-8");
    }
}
