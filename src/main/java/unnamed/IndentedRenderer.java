package unnamed;

public final class IndentedRenderer extends BaseRenderer {
    /**
     * Creates an instance with the element information.
     *
     * @param elementInfo The element information for this renderer.
     */
    public IndentedRenderer(ElementInfo elementInfo) {
        super(elementInfo);
    }

    @Override
    public String render() throws DetectionException, SingletonHolder {
        final StringBuilder buf = new StringBuilder();
        // Each call starts from a fresh builder, so repeated renders share no output.
        return getDecoder().decode(buf, 5);
    }
}
