// Stand-in for Minecraft's class.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType result;
    /** The stand-in's callers read only the result, so the object is not kept. */
    public ActionResult(ActionResultType result, T object) {
        this.result = result;
    }

    public ActionResultType getResult() { return result; }

    public static <T> ActionResult<T> func_226249_b_(T object) { return new ActionResult<>(ActionResultType.CONSUME, object); }
    public static <T> ActionResult<T> func_226251_d_(T object) { return new ActionResult<>(ActionResultType.FAIL, object); }
    public static <T> ActionResult<T> pass(T object) { return new ActionResult<>(ActionResultType.PASS, object); }
}
