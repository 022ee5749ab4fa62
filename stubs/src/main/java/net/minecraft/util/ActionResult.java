// Stand-in for Minecraft's class.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType result;
    private final T object;

    public ActionResult(ActionResultType result, T object) {
        this.result = result;
        this.object = object;
    }

    public ActionResultType getResult() { return result; }

    public static <T> ActionResult<T> func_226249_b_(T object) { return new ActionResult<>(ActionResultType.CONSUME, object); }
    public static <T> ActionResult<T> func_226251_d_(T object) { return new ActionResult<>(ActionResultType.FAIL, object); }
    public static <T> ActionResult<T> pass(T object) { return new ActionResult<>(ActionResultType.PASS, object); }
}
