/*
 * Reference to a mutable property that takes no argument. Its getter, setter and delegate all come
 * from the reflected property it resolves to.
 */
package unnamed;

public abstract class PropertyReference extends CallableReference implements KMutableProperty0 {
    public PropertyReference() {
    }

    public PropertyReference(Object receiver) {
        super(receiver);
    }

    @Override
    public PropertyReflection computeReflected() {
        ReflectionFactory.register(this);
        return this;
    }

    /**
     * Calling the reference as a function returns the property's current value through get.
     */
    @Override
    public Object invoke() {
        return this.get();
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0)this.getReflected()).getGetter();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0)this.getReflected()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((KMutableProperty0)this.getReflected()).getDelegate();
    }
}
