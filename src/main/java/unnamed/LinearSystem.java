/*
 * Solves linear constraints with a simplex tableau. Variables come from anchors through
 * getOrCreateVariable, or are created as slack and error variables. The add* helpers build
 * ArrayRow constraints and hand each one to addConstraintRow. That method substitutes existing
 * definitions and stores the row in tableaux, with one basic variable per row. solve minimizes the
 * goal row in three steps: dualOptimize clears negative row constants, optimize does the primal
 * pivots, and applyRowValues copies each row constant into its variable's computedValue. Rows and
 * variables are drawn from the pools in the shared Cache. clearSystem returns them there and
 * resets the counters so the system can be built again.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class LinearSystem {

  /**
   * createErrorVariable feeds every error variable into mGoal through accept, so the goal covers
   * all error terms.
   */
  static interface Goal {
    void accept(SolverVariable v);
  }

  /**
   * Highest variable id handed out so far. Ids start at 1 because the counter is incremented
   * before each id is assigned, so slot 0 of indexedVariables stays empty.
   */
  public int numVariables = 0;
  public int TABLE_SIZE = 32;
  /**
   * Only the first numMinVariables entries are live rows. Each row's variable has its definitionId
   * set to that row's index.
   */
  public ArrayRow tableaux[];
  public boolean mNeedsSolving;
  /**
   * Starts at 1 and is incremented together with numVariables, so it stays one above numVariables.
   * Loops over ids therefore run from 1 to variablesCount - 1.
   */
  public int variablesCount;
  public int mMaxColumns;
  public int mMaxRows;
  /**
   * Scratch flags indexed by variable id. optimize clears them on every call, which is why
   * increaseTableSize can replace the array without copying it.
   */
  public boolean used[];
  /**
   * Number of live rows in tableaux, and the index where the next row is stored.
   */
  public int numMinVariables;

  public final Cache mCache;
  public Goal mGoal;
  public final Goal mTempGoal;
  /**
   * Static, so when newVariable doubles it, the larger size carries over to every LinearSystem
   * created afterwards.
   */
  public static int POOL_SIZE = 1000;
  public SolverVariable mPoolVariables[] = new SolverVariable[POOL_SIZE];
  public int mPoolVariablesCount = 0;
  public HashMap<String, SolverVariable> variables = null;

  public static VariablePool mMetrics;

  public static void reset() {
  }

  /**
   * Doubles capacity, for example from 32 to 64. Rows and indexed variables are copied over, and
   * both the row limit and the column limit move to the new size.
   */
  public final void increaseTableSize() {
    TABLE_SIZE *= 2;
    tableaux = Arrays.copyOf(tableaux, TABLE_SIZE);
    mCache.indexedVariables = Arrays.copyOf(mCache.indexedVariables, TABLE_SIZE);
    used = new boolean[TABLE_SIZE];
    mMaxColumns = TABLE_SIZE;
    mMaxRows = TABLE_SIZE;
  }

  /**
   * Returns every stored row to the row pool and empties each slot.
   */
  public final void releaseRows() {

    for (int i = 0; i < tableaux.length; i++) {
      ArrayRow row = tableaux[i];
      if (row != null) {
        ((SimplePool) mCache.arrayRowPool).release(row);
      }
      tableaux[i] = null;
    }
  }

  /**
   * Builds the empty system and its goals.
   */
  public LinearSystem() {
    numMinVariables = 0;
    mMaxColumns = TABLE_SIZE;
    tableaux = null;

    mNeedsSolving = false;
    used = new boolean[TABLE_SIZE];
    variablesCount = 1;
    mMaxRows = TABLE_SIZE;
    mPoolVariables = new SolverVariable[POOL_SIZE];
    mPoolVariablesCount = 0;
    tableaux = new ArrayRow[TABLE_SIZE];

    // tableaux was just allocated with every slot null, so releaseRows only nulls slots here. It
    // never reaches mCache, which is not assigned until the next line.
    releaseRows();
    mCache = new Cache();
    mGoal = new PriorityGoal(mCache);

    mTempGoal = new ArrayRow(mCache);
  }

  /**
   * Resets and unindexes every variable and releases the pooled ones. It also clears the goal and
   * returns all rows, so numVariables goes back to 0, variablesCount to 1 and numMinVariables to
   * 0.
   */
  public void clearSystem() {
    for (int i = 0; i < mCache.indexedVariables.length; i++) {
      SolverVariable variable = mCache.indexedVariables[i];
      if (variable != null) {
        variable.reset();
      }
    }
    ((SimplePool) mCache.solverVariablePool).releaseAll(mPoolVariables, mPoolVariablesCount);
    mPoolVariablesCount = 0;
    Arrays.fill(mCache.indexedVariables, null);
    if (variables != null) {
      variables.clear();
    }
    numVariables = 0;
    ((ArrayRow) mGoal).clear();
    variablesCount = 1;
    for (int i = 0; i < numMinVariables; i++) {
      ArrayRow row = tableaux[i];
    }
    releaseRows();
    numMinVariables = 0;
  }

  /**
   * A null anchor, or any object that is not a ConstraintAnchor2, returns null.
   */
  public SolverVariable getOrCreateVariable(Object anchor) {
    SolverVariable variable = null;

    if (anchor == null) {
      return null;
    }

    if (variablesCount + 1 >= mMaxColumns) {
      increaseTableSize();
    }

    if (anchor instanceof ConstraintAnchor2) {
      ConstraintAnchor2 anchor2 = ((ConstraintAnchor2) anchor);
      variable = anchor2.getSolverVariable();
      if (variable == null) {
        ((ConstraintAnchor2) anchor).resetSolverVariable(mCache);
        variable = ((ConstraintAnchor2) anchor).getSolverVariable();
      }

      // The variable is registered again when it was never indexed, or when its id is beyond the
      // current count or its slot is empty, as happens after clearSystem. It then gets the next id
      // and is typed UNRESTRICTED.
      if (variable.id == -1 || variable.id > numVariables || mCache.indexedVariables[variable.id] == null) {
        if (variable.id != -1) {
          variable.reset();
        }
        numVariables++;
        variablesCount++;
        variable.id = numVariables;
        variable.type = SolverVariable.Type.UNRESTRICTED;
        mCache.indexedVariables[numVariables] = variable;
      }
    }

    return variable;
  }

  /**
   * Reused rows are reset before use. Each call also advances the SolverVariable error id.
   */
  public ArrayRow createRow() {
    ArrayRow row = (ArrayRow) ((SimplePool) mCache.arrayRowPool).acquire();
    if (row == null) {
      row = new ArrayRow(mCache);
    } else {
      row.reset();
    }
    SolverVariable.increaseErrorId();
    return row;
  }

  /**
   * A slack variable gets an id and an index slot but is not added to the goal.
   */
  public SolverVariable createSlackVariable() {
    if (variablesCount + 1 >= mMaxColumns) {
      increaseTableSize();
    }
    SolverVariable variable = newVariable(SolverVariable.Type.SLACK, null);
    numVariables++;
    variablesCount++;
    variable.id = numVariables;
    mCache.indexedVariables[numVariables] = variable;
    return variable;
  }

  public SolverVariable createSlackVariableAlt() {
    if (variablesCount + 1 >= mMaxColumns) {
      increaseTableSize();
    }
    SolverVariable variable = newVariable(SolverVariable.Type.SLACK, null);
    numVariables++;
    variablesCount++;
    variable.id = numVariables;
    mCache.indexedVariables[numVariables] = variable;
    return variable;
  }

  public final void applyErrorTerm(ArrayRow row) {
    row.addErrors(this, 0);
  }

  public void addSingleError(ArrayRow row, int sign, int strength) {
    SolverVariable slackVariable = createErrorVariable(strength, null);

    row.addError(slackVariable, sign);
  }

  /**
   * The only creator shown that adds the variable to mGoal, together with its strength.
   */
  public SolverVariable createErrorVariable(int strength, String prefix) {
    if (variablesCount + 1 >= mMaxColumns) {
      increaseTableSize();
    }
    SolverVariable variable = newVariable(SolverVariable.Type.ERROR, prefix);
    numVariables++;

    variablesCount++;
    variable.id = numVariables;
    variable.strength = strength;
    mCache.indexedVariables[numVariables] = variable;
    mGoal.accept(variable);
    return variable;
  }

  /**
   * Every variable is recorded in mPoolVariables so clearSystem can release it; the array grows
   * once all of its entries are filled.
   */
  public final SolverVariable newVariable(SolverVariable.Type type, String prefix) {

    // A pooled variable is reset before being retyped. A new one is constructed with type and
    // prefix and then has setType applied as well.
    SolverVariable variable = (SolverVariable) ((SimplePool) mCache.solverVariablePool).acquire();
    if (variable == null) {
      variable = new SolverVariable(type, prefix);
      variable.setType(type, prefix);
    } else {
      variable.reset();
      variable.setType(type, prefix);
    }

    if (mPoolVariablesCount >= mPoolVariables.length) {
      // Doubling the static size, for example from 1000 to 2000, keeps room for every variable
      // until clearSystem releases them.
      POOL_SIZE *= 2;
      mPoolVariables = Arrays.copyOf(mPoolVariables, POOL_SIZE);
    }
    mPoolVariables[mPoolVariablesCount++] = variable;
    return variable;
  }

  /**
   * Rounds by adding 0.5 and truncating. 12.4 gives 12 and 12.5 gives 13, but -2.7 gives -2
   * because the cast truncates toward zero. An anchor with no variable gives 0.
   */
  public int getAnchorValue(Object anchor) {
    SolverVariable variable = ((ConstraintAnchor2) anchor).getSolverVariable();
    return (variable != null ? (int) (variable.computedValue + 0.5f) : 0);
  }

  /**
   * When mNeedsSolving is false the goal is always minimized. With no rows at all, fullySolved
   * stays true and applyRowValues has nothing to copy.
   */
  public void solve() throws Exception {
    if (mNeedsSolving) {
      // When every row is already a simple definition, the values can be read off directly.
      boolean fullySolved = true;
      for (int i = 0; i < numMinVariables; i++) {
        ArrayRow row = tableaux[i];
        if (row.isSimpleDefinition) {
          continue;
        }
        fullySolved = false;
        break;
      }

      if (!fullySolved) {
        minimize(mGoal);
      } else {
        applyRowValues();
      }
    } else {
      minimize(mGoal);
    }
  }

  /**
   * The goal is first rewritten in terms of non-basic variables. dualOptimize then makes the
   * restricted rows feasible before optimize improves the goal, and only then are the row
   * constants copied out.
   */
  public void minimize(Goal goal) throws Exception {
    substituteVariables((ArrayRow) goal);
    dualOptimize(goal);
    optimize(goal, false);
    applyRowValues();
  }

  /**
   * Does nothing while no rows exist. A row left with no variables after substitution is marked as
   * a simple definition.
   */
  public final void substituteVariables(ArrayRow newRow) {
    if (numMinVariables > 0) {
      newRow.variables.updateFromSystem(newRow, tableaux);
      if (newRow.variables.currentSize == 0) {
        newRow.isSimpleDefinition = true;
      }
    }
  }

  /**
   * A null row is ignored. A row that empties out after substitution is dropped without being
   * stored.
   */
  public void addConstraintRow(ArrayRow newRow) {

    if (newRow == null) {
      return;
    }
    if (numMinVariables + 1 >= mMaxRows || variablesCount + 1 >= mMaxColumns) {
      increaseTableSize();
    }
    boolean added = false;
    if (!newRow.isSimpleDefinition) {
      substituteVariables(newRow);
      if (newRow.isEmpty()) {
        return;
      }
      newRow.ensurePositiveConstant();
      // When chooseSubject returns true, a fresh slack variable becomes the row's subject. The row
      // is stored and minimized through mTempGoal.
      if (newRow.chooseSubject(this)) {
        SolverVariable minimizeGoal = createSlackVariableAlt();
        newRow.variable = minimizeGoal;
        addRowToTableau(newRow);
        added = true;
        ((ArrayRow) mTempGoal).initFromRow(newRow);
        optimize(mTempGoal, true);
        // A definitionId of -1 means the slack variable is no longer basic. Decrementing
        // numMinVariables then removes the row from the live count, though the row object stays in
        // its slot until addRowToTableau overwrites it.
        if (minimizeGoal.definitionId == -1) {
          if (newRow.variable == minimizeGoal) {
            SolverVariable pivotCandidate = newRow.pickPivot(minimizeGoal);
            if (pivotCandidate != null) {
              newRow.pivot(pivotCandidate);
            }
          }
          if (!newRow.isSimpleDefinition) {
            newRow.variable.updateReferences(newRow);
          }

          numMinVariables--;
        }
      }
      // A row without a key variable is not stored, unless it was already added above.
      if (!newRow.hasKeyVariable()) {
        return;
      }
    }
    if (!added) {
      addRowToTableau(newRow);
    }
  }

  /**
   * The slot at numMinVariables can still hold a row left there by addConstraintRow's decrement.
   * That row goes back to the pool before being overwritten.
   */
  public final void addRowToTableau(ArrayRow newRow) {
    if (tableaux[numMinVariables] != null) {
      ((SimplePool) mCache.arrayRowPool).release(tableaux[numMinVariables]);
    }

    tableaux[numMinVariables] = newRow;
    newRow.variable.definitionId = numMinVariables;
    numMinVariables++;
    newRow.variable.updateReferences(newRow);
  }

  /**
   * Primal simplex. Each round the goal picks an entering variable that is not yet used, the ratio
   * test picks the leaving row, and the pivot updates every reference. The loop stops when no
   * candidate or no row qualifies, or when a candidate was already used, or after variablesCount *
   * 2 rounds. The returned value is the round count.
   */
  public final int optimize(Goal goal, boolean b) {

    int iteration = 0;
    for (int i = 0; i < variablesCount; i++) {
      used[i] = false;
    }

    boolean optimize = false;
    while (!optimize) {
      iteration++;
      if (iteration >= variablesCount * 2) {
        return iteration;
      }
      ArrayRow goalRow = (ArrayRow) goal;
      if (goalRow.getKey() != null) {
        used[goalRow.getKey().id] = true;
      }
      SolverVariable pivotCandidate = goalRow.getPivotCandidate(this, used);
      if (pivotCandidate != null) {
        if (used[pivotCandidate.id]) {
          return iteration;
        }
        used[pivotCandidate.id] = true;
      }

      if (pivotCandidate != null) {
        // Pick the restricted row with the smallest ratio for the entering variable.
        float min = Float.MAX_VALUE;
        int pivotRowIndex = -1;
        for (int i = 0; i < numMinVariables; i++) {
          ArrayRow current = tableaux[i];
          SolverVariable candidate = current.variable;
          if (candidate.type == SolverVariable.Type.UNRESTRICTED) {
            continue;
          }
          if (current.isSimpleDefinition) {
            continue;
          }
          if (current.hasVariable(pivotCandidate)) {
            float a_j = current.variables.get(pivotCandidate);
            if (a_j < 0) {
              // The ratio is -constant / coefficient, using only negative coefficients. For rows
              // (constant 10, coefficient -2) and (constant 3, coefficient -1), the ratios are 5
              // and 3, so the second row is chosen.
              float value = -current.constantValue / a_j;
              if (value < min) {
                min = value;
                pivotRowIndex = i;
              }
            }
          }
        }

        if (pivotRowIndex > -1) {
          ArrayRow pivotEquation = tableaux[pivotRowIndex];
          // The leaving variable loses its row index before the pivot. After the pivot, the row's
          // new basic variable takes the index.
          pivotEquation.variable.definitionId = -1;
          pivotEquation.pivot(pivotCandidate);
          pivotEquation.variable.definitionId = pivotRowIndex;
          pivotEquation.variable.updateReferences(pivotEquation);
        } else {
          optimize = true;
        }
      } else {
        optimize = true;
      }
    }

    return iteration;
  }

  /**
   * Dual simplex. It runs only when some restricted row has a negative constant. Each round pivots
   * one such row on a variable with a positive coefficient in it.
   */
  public final int dualOptimize(Goal goal) throws Exception {
    int iteration = 0;

    // Only needed when a restricted row has a negative constant.
    boolean test = false;
    for (int i = 0; i < numMinVariables; i++) {
      ArrayRow current = tableaux[i];
      SolverVariable candidate = current.variable;

      if (candidate.type == SolverVariable.Type.UNRESTRICTED) {
        continue;
      }
      if (tableaux[i].constantValue < 0) {
        test = true;
        break;
      }
    }
    if (test) {

      boolean done = false;
      while (!done) {
        iteration++;

        int pivotRowIndex = -1;
        int pivotColumnIndex = -1;

        float min = Float.MAX_VALUE;
        int strength = 0;

        for (int i = 0; i < numMinVariables; i++) {
          ArrayRow current = tableaux[i];
          SolverVariable candidate = current.variable;

          if (candidate.type == SolverVariable.Type.UNRESTRICTED) {
            continue;
          }
          if (current.isSimpleDefinition) {
            continue;
          }
          if (current.constantValue < 0) {
            for (int j = 1; j < variablesCount; j++) {
              SolverVariable candidate2 = mCache.indexedVariables[j];
              float a_j = current.variables.get(candidate2);
              if (a_j <= 0) {
                continue;
              }
              for (int k = 0; k < 7; k++) {
                float value = candidate2.strengthVector[k] / a_j;
                // Any k above the current strength replaces the pick. So the first eligible entry
                // raises strength to 6, and from then on entries are compared only by
                // strengthVector[6] / a_j, keeping the smallest.
                if (
                    (value < min && k == strength)
                        || (k > strength)
                ) {
                  min = value;
                  pivotRowIndex = i;
                  pivotColumnIndex = j;
                  strength = k;
                }
              }
            }
          }
        }

        if (pivotRowIndex != -1) {

          ArrayRow pivotEquation = tableaux[pivotRowIndex];
          pivotEquation.variable.definitionId = -1;

          SolverVariable variable = mCache.indexedVariables[pivotColumnIndex];

          pivotEquation.pivot(variable);
          pivotEquation.variable.definitionId = pivotRowIndex;
          pivotEquation.variable.updateReferences(pivotEquation);

        } else {
          done = true;
        }

        // Caps the rounds. With variablesCount 10, the loop stops after round 6, the first round
        // where iteration exceeds 5.
        if (iteration > variablesCount / 2) {
          done = true;
        }
      }
    }

    return iteration;
  }

  /**
   * Only basic variables receive values here. A variable with no row keeps its previous
   * computedValue.
   */
  public final void applyRowValues() {
    for (int i = 0; i < numMinVariables; i++) {
      ArrayRow current = tableaux[i];
      current.variable.computedValue = current.constantValue;
    }
  }

  public Cache getCache() {
    return mCache;
  }

  /**
   * Strength 6 adds no error term. Any other strength adds an error variable whose sign is the
   * slack coefficient negated and truncated to int, so a coefficient of 1.0 gives sign -1.
   */
  public void addGreaterThan(SolverVariable A, SolverVariable B, int margin, int strength) {
    ArrayRow row = createRow();
    SolverVariable slack = createSlackVariable();
    slack.strength = 0;
    row.createRowGreaterThan(A, B, slack, margin);
    if (strength != 6) {
      float slackValue = row.variables.get(slack);
      addSingleError(row, (int) (slackValue * -1), strength);
    }
    addConstraintRow(row);
  }

  /**
   * Builds a greater-than row with margin 0. It adds an error of strength 1 only when the flag is
   * set.
   */
  public void addEqualityFlagged(SolverVariable A, SolverVariable B, boolean hasMatchConstraintWidgets) {
    ArrayRow row = createRow();
    {
      SolverVariable slack = createSlackVariable();
      slack.strength = 0;
      row.createRowGreaterThan(A, B, slack, 0);
      if (hasMatchConstraintWidgets) {
        float slackValue = row.variables.get(slack);
        addSingleError(row, (int) (slackValue * -1), 1);
      }
    }

    addConstraintRow(row);
  }

  public void addLowerThan(SolverVariable A, SolverVariable B, int margin, int strength) {
    ArrayRow row = createRow();
    {
      SolverVariable slack = createSlackVariable();
      slack.strength = 0;
      row.createRowLowerThan(A, B, slack, margin);
      if (strength != 6) {
        float slackValue = row.variables.get(slack);
        addSingleError(row, (int) (slackValue * -1), strength);
      }
    }

    addConstraintRow(row);
  }

  /**
   * Builds a lower-than row with margin 0. It adds an error of strength 1 only when the flag is
   * set.
   */
  public void addGreaterThanFlagged(
      SolverVariable A,
      SolverVariable B,

      boolean hasMatchConstraintWidgets
  ) {
    ArrayRow row = createRow();
    {
      SolverVariable slack = createSlackVariable();
      slack.strength = 0;
      row.createRowLowerThan(A, B, slack, 0);
      if (hasMatchConstraintWidgets) {
        float slackValue = row.variables.get(slack);
        addSingleError(row, (int) (slackValue * -1), 1);
      }
    }
    addConstraintRow(row);
  }

  public void addCenteredConstraint(
      SolverVariable A, SolverVariable B,
      int marginA, float bias,
      SolverVariable C, SolverVariable D,
      int marginB,
      int strength) {
    ArrayRow row = (ArrayRow) createRow();
    row.createRowCentering(A, B, marginA, bias, C, D, marginB);
    // As elsewhere, strength 6 means the row gets no error terms.
    if (strength != 6) {
      row.addErrors(this, strength);
    }
    addConstraintRow(row);
  }

  public void addRatioConstraint(
      SolverVariable A, SolverVariable B,
      SolverVariable C, SolverVariable D,
      float ratio,
      int strength) {
    ArrayRow row = (ArrayRow) createRow();
    row.createRowDimensionRatio(A, B, C, D, ratio);
    if (strength != 6) {
      row.addErrors(this, strength);
    }
    addConstraintRow(row);
  }

  /**
   * The returned row may have been dropped by addConstraintRow if substitution emptied it.
   */
  public ArrayRow addEqualityRow(SolverVariable A, SolverVariable B, int margin, int strength) {
    ArrayRow row = (ArrayRow) createRow();
    row.createRowEquals(A, B, margin);
    if (strength != 6) {
      row.addErrors(this, strength);
    }
    addConstraintRow(row);
    return row;
  }

  /**
   * For a basic variable, a simple-definition row, or a row with no other variables, just takes
   * the new constant. Any other row gets a separate definition row added. A non-basic variable
   * gets a fixed-value row.
   */
  public void setVariableValue(SolverVariable v, int value) {
    int index = v.definitionId;
    if (v.definitionId != -1) {
      ArrayRow pivotEquation = tableaux[index];
      if (pivotEquation.isSimpleDefinition) {
        pivotEquation.constantValue = value;
      } else {
        if (pivotEquation.variables.currentSize == 0) {
          pivotEquation.isSimpleDefinition = true;
          pivotEquation.constantValue = value;
        } else {
          ArrayRow newRow = createRow();
          newRow.createRowDefinition(v, value);
          addConstraintRow(newRow);
        }
      }
    } else {
      ArrayRow row = createRow();
      row.createRowFixedValue(v, value);
      addConstraintRow(row);
    }
  }

  /**
   * Error terms are applied before the percent terms are written. The row is returned without
   * being added to the system.
   */
  public static ArrayRow createRowWithRatio(
      LinearSystem linearSystem,
      SolverVariable A, SolverVariable B,
      SolverVariable C, float percent,
      boolean withError) {
    ArrayRow row = linearSystem.createRow();
    if (withError) {
      linearSystem.applyErrorTerm(row);
    }
    row.createRowWithPercent(A, B, C, percent);
    return row;
  }

  /**
   * Every anchor variable is created or registered as needed. angle is used directly as radians.
   * sin gives the vertical offset between tops and bottoms, and cos the horizontal one. Angle 0
   * with radius 100 gives offsets of 0 and 100.
   */
  public void addCircularConstraint(ConstraintWidget widget,
      ConstraintWidget target,
      float angle,
      int radius) {
    SolverVariable sourceLeft = getOrCreateVariable(widget.getAnchor(ConstraintAnchor2.Type2.LEFT));
    SolverVariable sourceTop = getOrCreateVariable(widget.getAnchor(ConstraintAnchor2.Type2.TOP));
    SolverVariable sourceRight = getOrCreateVariable(widget.getAnchor(ConstraintAnchor2.Type2.RIGHT));
    SolverVariable sourceBottom = getOrCreateVariable(widget.getAnchor(ConstraintAnchor2.Type2.BOTTOM));

    SolverVariable targetLeft = getOrCreateVariable(target.getAnchor(ConstraintAnchor2.Type2.LEFT));
    SolverVariable targetTop = getOrCreateVariable(target.getAnchor(ConstraintAnchor2.Type2.TOP));
    SolverVariable targetRight = getOrCreateVariable(target.getAnchor(ConstraintAnchor2.Type2.RIGHT));
    SolverVariable targetBottom = getOrCreateVariable(target.getAnchor(ConstraintAnchor2.Type2.BOTTOM));

    ArrayRow row = createRow();
    float angleRadians = (float) (angle);
    float percent = (float) (Math.sin(angleRadians) * radius);
    row.createRowWithAngle(sourceTop , sourceBottom , targetTop , targetBottom , percent);
    addConstraintRow(row);

    row = createRow();
    percent = (float) (Math.cos(angleRadians) * radius);
    row.createRowWithAngle(sourceLeft , sourceRight , targetLeft , targetRight , percent);
    addConstraintRow(row);
  }
}
