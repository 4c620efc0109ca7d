/*
 * Serializable wrapper holding one payload of type T in the field data, read and written through
 * getResult and setResult.
 */
package wisdom.com.mvp.model;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {
    private T data;

    public T getResult() {
        return data;
    }

    public void setResult(T result) {
        this.data = result;
    }
}
