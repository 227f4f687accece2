package unnamed;

/**
 * Event posted on the EventBus: a code that tells what happened, an optional payload and an
 * optional int type. BaseActivity and BaseFragment hand it to receiveEvent.
 *
 * @param <T> type of the payload
 */
public class EventMessage<T> {
    public int code;
    public T data;
    public int type;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public EventMessage(int code, T data, int type) {
        this.code = code;
        this.data = data;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
