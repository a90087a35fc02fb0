/*
 * Unchecked exception that carries only a message, such as an input prompt.
 */
package io.gitee.qq1134380223.guishellcore.exception;

public class ShowAbleException extends RuntimeException {
    public ShowAbleException(String message) {
        super(message);
    }
}
