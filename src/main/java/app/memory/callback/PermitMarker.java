package app.memory.callback;

/**
 * 标记接口，不声明任何方法
 */
public interface PermitMarker {

}
