// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus
{
    private final Class<?> modClass;

    public EventBus(Class<?> modClass)
    {
        this.modClass = modClass;
    }

    /**
     * Unlike Forge, scans this class's nest for handlers instead of using registered listeners.
     */
    public void post(Object event) throws ReflectiveOperationException
    {
        for (Class<?> type : modClass.getNestMembers())
            for (Method method : type.getDeclaredMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(null, event);
                }
    }
}
