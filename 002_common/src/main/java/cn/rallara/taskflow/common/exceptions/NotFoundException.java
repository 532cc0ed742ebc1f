/*
 * Subclass of IllegalArgumentException, so handlers for that type also catch it.
 */
package cn.rallara.taskflow.common.exceptions;

public class NotFoundException extends IllegalArgumentException {
    public NotFoundException(String msg){
        super(msg);
    }
}
