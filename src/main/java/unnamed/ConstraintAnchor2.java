/*
 * Models one anchor (a side, baseline or center) of a ConstraintWidget and its link to an anchor
 * on another widget, along with margin, gone margin, strength and creator. connect checks that the
 * two anchor types can pair through isValidConnection unless the link is forced, and a null target
 * clears the link. reset also clears the link and resets the anchor's DependencyNode. getMargin
 * picks the margin to use from the visibility of the owner and of the target's owner. The
 * SolverVariable is created on first use and reused afterwards.
 */
package unnamed;

public class ConstraintAnchor2 {

  public ConstraintAnchor2 target;

  public DependencyNode getResolutionAnchor() {
    return resolutionAnchor;
  }

  /**
   * Built around this anchor and cleared by reset().
   */
  public DependencyNode resolutionAnchor = new DependencyNode(this);
  public SolverVariable solverVariable;
  public final ConstraintWidget owner;
  public final Type2 type;
  public int margin = 0;
  /**
   * -1 means no gone margin; getMargin uses it only when it is above -1.
   */
  public int goneMargin = -1;
  /**
   * The constructor leaves NONE here, while reset() sets STRONG.
   */
  public Strength strength = Strength.NONE;
  public int connectionCreator;
  public enum ConnectionType {
    RELAXED,
    STRICT,
  }

  public SolverVariable getSolverVariable() {
    return solverVariable;
  }

  /**
   * The first call creates an unrestricted variable and later calls reset that same one; the cache
   * argument is not read.
   */
  public void resetSolverVariable(Cache cache) {
    if (solverVariable == null) {
      solverVariable = new SolverVariable(SolverVariable.VariableType.UNRESTRICTED, null);
    } else {
      solverVariable.reset();
    }
  }

  public enum Type2 {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y,
  }

  public enum Strength {
    NONE,
    STRONG,
    WEAK,
  }

  public ConstraintWidget getOwner() {
    return owner;
  }

  public Type2 getType() {
    return type;
  }

  public int getMargin() {
    // visibility 8 means the widget is gone
    if (owner.getVisibility() == 8) {
      return 0;
    }
    // The owner-gone check comes first. Example: margin 8 and goneMargin 4 with the target's owner
    // gone gives 4; with goneMargin -1 it gives 8.
    if (goneMargin > -1 && target != null && target.owner.getVisibility() == 8) {
      return goneMargin;
    }
    return margin;

  }


  public Strength getStrength() {
    return strength;
  }

  public ConstraintAnchor2 getTarget() {
    return target;
  }

  public int getConnectionCreator() {
    return connectionCreator;
  }

  public ConstraintAnchor2(ConstraintWidget owner, Type2 type) {
    ConnectionType connectionType = ConnectionType.RELAXED;
    connectionCreator = 0;
    this.owner = owner;
    this.type = type;
  }

  public void reset() {
    target = null;
    margin = 0;
    goneMargin = -1;
    strength = Strength.STRONG;
    connectionCreator = 0;
    ConnectionType connectionType = ConnectionType.RELAXED;
    resolutionAnchor.reset();
  }

  public boolean connect(ConstraintAnchor2 toAnchor, int margin, Strength strength, int creator) {
    // Passes goneMargin -1 and does not force, so type compatibility is always checked.
    return connect(toAnchor, margin, -1, strength, creator, false);
  }

  public boolean connect(
      ConstraintAnchor2 toAnchor,
      int margin,
      int goneMargin,
      Strength strength,
      int creator,
      boolean forceConnection) {
    // A null target disconnects, records creator 2 and still returns true.
    if (toAnchor == null) {
      target = null;
      this.margin = 0;
      this.goneMargin = -1;
      this.strength = Strength.NONE;
      connectionCreator = 2;
      return true;
    }
    if (forceConnection || isValidConnection(toAnchor)) {
      target = toAnchor;
      // Margins of zero or below are stored as 0 (for example, -5 becomes 0), while goneMargin is
      // stored as given.
      if (margin > 0) {
        this.margin = margin;
      } else {
        this.margin = 0;
      }
      this.goneMargin = goneMargin;
      this.strength = strength;
      connectionCreator = creator;
      return true;
    }
    // An incompatible anchor leaves every field unchanged.
    return false;
  }

  public boolean isConnected() {
    return target != null;
  }

  public boolean isValidConnection(ConstraintAnchor2 anchor) {
    if (anchor == null) {
      return false;
    }
    Type2 target = anchor.getType();
    // Matching types may connect, but two baselines also need both owners to report a baseline.
    if (target == type) {
      if (type == Type2.BASELINE) {
        return anchor.getOwner().hasBaseline() && getOwner().hasBaseline();
      }
      return true;
    }
    switch (type) {
      case CENTER:
        // CENTER accepts every other type except BASELINE, CENTER_X and CENTER_Y.
        return target != Type2.BASELINE && target != Type2.CENTER_X && target != Type2.CENTER_Y;
      case LEFT:
      case RIGHT: {
        boolean compatible = target == Type2.LEFT || target == Type2.RIGHT;
        // A Guideline owner also lets a side connect to its CENTER_X.
        if (anchor.getOwner() instanceof Guideline) {
          return compatible || target == Type2.CENTER_X;
        }
        return compatible;
      }
      case TOP:
      case BOTTOM: {
        boolean compatible = target == Type2.TOP || target == Type2.BOTTOM;
        if (anchor.getOwner() instanceof Guideline) {
          return compatible || target == Type2.CENTER_Y;
        }
        return compatible;
      }
      // These types pair only with their own type, which is handled above.
      case NONE:
      case BASELINE:
      case CENTER_X:
      case CENTER_Y:
        return false;
    }

    // Reached only if an enum constant is missing from the switch.
    throw new AssertionError(type.name());
  }

  @Override
  public String toString() {
    // Prints as the owner's debug name, a colon, then the type, e.g. name:LEFT.
    return owner.getDebugName() + ":" + type.toString();
  }
}
