package wisdom.com.mvp.base;

/**
 * 返回头：the status of a reply plus its payload, filled by JsonUtil.getReturnCode.
 */
public class Header {
    public String code;
    public String message;
    /**
     * The payload as JSON text, "" when the reply has none.
     */
    public String data;
}
