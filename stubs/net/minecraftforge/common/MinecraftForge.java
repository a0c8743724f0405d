// Stand-in for MinecraftForge.
package net.minecraftforge.common;

import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object target) { listeners.add(target); }

    /**
     * Unlike Forge's bus, post returns no cancel flag and finds annotated public methods by
     * reflection on every call.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object target : listeners)
            for (var method : target.getClass().getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(target, event);
    }
}
