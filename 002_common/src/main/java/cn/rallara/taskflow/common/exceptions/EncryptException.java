/*
 * Unchecked wrapper that carries the caught exception as its cause.
 */
package cn.rallara.taskflow.common.exceptions;

public class EncryptException extends RuntimeException{
    public EncryptException(Exception e){
        super(e);
    }
}
