/*
 * Snapshots a constraint widget's position, size and each anchor connection, and can refresh that
 * snapshot or write it back onto a widget. The constructor records one ConnectionState per anchor,
 * in the widget's list order. updateFrom and applyTo then walk that saved list and match anchors
 * on the given widget by type, not by index. A widget passed to applyTo must therefore have an
 * anchor of each recorded type.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;

import java.util.ArrayList;

public class WidgetState {

  /**
   * Saved copy of one anchor's target, margin, strength and creator value, looked up again later
   * by the anchor's type.
   */
  static class ConnectionState {
    public ConstraintAnchor2 anchor;
    public ConstraintAnchor2.Strength strength;
    public int margin;
    public int connectionCreator;
    public ConstraintAnchor2 target;

    public ConnectionState(ConstraintAnchor2 anchor) {
      this.anchor = anchor;
      target = anchor.getTarget();
      margin = anchor.getMargin();
      strength = anchor.getStrength();
      connectionCreator = anchor.getConnectionCreator();
    }

    public void updateFrom(ConstraintWidget widget) {
      // Looks the anchor up again by type on the given widget. If that widget lacks it, the state
      // resets to no target, zero margin, STRONG strength and creator 0.
      anchor = widget.getAnchor(anchor.getType());
      ConstraintAnchor2 resolved = anchor;
      if (resolved != null) {
        target = resolved.getTarget();
        margin = anchor.getMargin();
        strength = anchor.getStrength();
        connectionCreator = anchor.getConnectionCreator();
      } else {
        target = null;
        margin = 0;
        strength = ConstraintAnchor2.Strength.STRONG;
        connectionCreator = 0;
      }
    }

    public void applyTo(ConstraintWidget widget) {
      ConstraintAnchor2 anchor = widget.getAnchor(this.anchor.getType());
      // Reconnects the matching anchor using the saved target, margin, strength and creator value,
      // so the widget takes back the recorded connection.
      anchor.connect(target, margin, strength, connectionCreator);
    }
  }

  /**
   * Last recorded geometry, written by the constructor and by updateFrom.
   */
  public int x, y, width, height;

  public ArrayList<ConnectionState> connections = new ArrayList<>();

  public WidgetState(ConstraintWidget widget) {
    x = widget.getX();
    y = widget.getY();
    width = widget.getWidth();
    height = widget.getHeight();
    // The double cast relabels the list's element type. Each element is then cast to
    // ConstraintAnchor2, so any other element type throws ClassCastException.
    ArrayList<ConstraintAnchor> anchors = (ArrayList<ConstraintAnchor>) (ArrayList) widget.getAnchors();
    int anchorsSize = anchors.size();
    for (int i = 0; i < anchorsSize; i++) {
      ConstraintAnchor2 anchor = (ConstraintAnchor2) anchors.get(i);
      ConnectionState connectionState = new ConnectionState(anchor);
      connections.add(connectionState);
    }
  }

  public void updateFrom(ConstraintWidget widget) {
    x = widget.getX();
    y = widget.getY();
    width = widget.getWidth();
    height = widget.getHeight();
    // Refreshes only the connections recorded at construction. Anchors the widget gains later are
    // not picked up.
    int connectionsSize = connections.size();
    for (int i = 0; i < connectionsSize; i++) {
      ConnectionState connection = connections.get(i);
      connection.updateFrom(widget);
    }
  }

  /**
   * Geometry is set first, and then anchors are reconnected in the recorded order.
   */
  public void applyTo(ConstraintWidget widget) {
    widget.setX(x);
    widget.setY(y);
    widget.setWidth(width);
    widget.setHeight(height);
    int mConnectionsSize = connections.size();
    for (int i = 0; i < mConnectionsSize; i++) {
      ConnectionState connection = connections.get(i);
      connection.applyTo(widget);
    }
  }

}
