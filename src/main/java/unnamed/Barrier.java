/*
 * A barrier widget that places one edge at the outermost matching edge of the widgets it holds,
 * with the side chosen by barrierType: 0 left, 1 right, 2 top, 3 bottom. collectDependencies links
 * the held widgets' edge nodes to the barrier's edge node. resolve sets that edge once every
 * linked node is resolved. addToSolver expresses the same rule as solver rows. For any other
 * barrierType, collectDependencies and resolve return early and addToSolver only creates the
 * anchor variables.
 */
package unnamed;

import java.util.ArrayList;

public class Barrier extends WidgetList {
   /**
    * Selects the barrier side and also indexes the anchors array, so only 0 to 3 are acted on.
    */
   public int barrierType = 0;
   /**
    * Filled by collectDependencies and read by resolve; it holds the chosen edge node of each
    * included widget.
    */
   public ArrayList<DependencyNode> referencedNodes = new ArrayList<>(4);
   /**
    * When true every held widget takes part; when false only widgets whose allowedInBarrier
    * returns true are included.
    */
   public boolean allowsGoneWidgets = true;

   public Barrier() {
   }

   @Override
   public boolean allowedInBarrier() {
      return true;
   }

   public void setBarrierType(int barrierType) {
      this.barrierType = barrierType;
   }

   public void setAllowsGoneWidgets(boolean allowsGoneWidget) {
      this.allowsGoneWidgets = allowsGoneWidget;
   }

   @Override
   public void reset() {
      // The node list is cleared here so a reused widget does not keep edges from an earlier
      // layout.
      super.reset();
      this.referencedNodes.clear();
   }

   @Override
   public void collectDependencies(int optimizationLevel) {
      // Runs only when there is a parent and its optimizeFor(2) returns true; the parent must be a
      // ConstraintWidgetContainer for the cast to succeed.
      if (this.parent != null) {
         if (((ConstraintWidgetContainer)this.parent).optimizeFor(2)) {
            DependencyNode node = null;
            switch(this.barrierType) {
               case 0:
                  node = this.left.getNode();
                  break;
               case 1:
                  node = this.right.getNode();
                  break;
               case 2:
                  node = this.top.getNode();
                  break;
               case 3:
                  node = this.bottom.getNode();
                  break;
               default:
                  return;
            }

            // The barrier edge node is marked as type 5 before any dependents are linked to it.
            node.setType(5);
            int type = this.barrierType;
            // The barrier has no extent on the other axis, so those two edges are resolved at once
            // to offset 0 with no target.
            if (type == 0 || type == 1) {
               this.top.getNode().resolveTo((DependencyNode)null, 0.0F);
               this.bottom.getNode().resolveTo((DependencyNode)null, 0.0F);
            } else {
               this.left.getNode().resolveTo((DependencyNode)null, 0.0F);
               this.right.getNode().resolveTo((DependencyNode)null, 0.0F);
            }

            // The list is cleared before rebuilding so that a second call does not list a widget
            // twice.
            this.referencedNodes.clear();

            for(int i = 0; i < this.size; ++i) {
               ConstraintWidget widget = this.widgets[i];
               if (this.allowsGoneWidgets || widget.allowedInBarrier()) {
                  DependencyNode depends = null;
                  switch(this.barrierType) {
                     case 0:
                        depends = widget.left.getNode();
                        break;
                     case 1:
                        depends = widget.right.getNode();
                        break;
                     case 2:
                        depends = widget.top.getNode();
                        break;
                     case 3:
                        depends = widget.bottom.getNode();
                  }

                  if (depends != null) {
                     this.referencedNodes.add(depends);
                     depends.addDependent(node);
                  }
               }
            }
         }

      }
   }

   @Override
   public void resolve() {
      DependencyNode node = null;
      DependencyNode resolvedTarget = null;
      float value = 0.0F;
      // Left and top barriers keep the smallest value, so they start from Float.MAX_VALUE. Right
      // and bottom barriers keep the largest value and start from 0.
      switch(this.barrierType) {
         case 0:
            node = this.left.getNode();
            value = Float.MAX_VALUE;
            break;
         case 1:
            node = this.right.getNode();
            break;
         case 2:
            node = this.top.getNode();
            value = Float.MAX_VALUE;
            break;
         case 3:
            node = this.bottom.getNode();
            break;
         default:
            return;
      }

      // With no referenced nodes the loop does nothing. A left or top barrier then resolves to
      // Float.MAX_VALUE and a right or bottom one to 0, both with a null target.
      int count = this.referencedNodes.size();
      DependencyNode node2 = null;

      for(int i = 0; i < count; ++i) {
         node2 = this.referencedNodes.get(i);
         // If any referenced node is not in state 1, the barrier stays unresolved until a later
         // call.
         if (node2.state != 1) {
            return;
         }

         // Example: referenced values 10, 40 and 25 give 40 for a right barrier and 10 for a left
         // one, and that node's target is kept with the value. Ties keep the earlier node because
         // the comparisons are strict.
         if (this.barrierType != 0 && this.barrierType != 2) {
            if (node2.value > value) {
               resolvedTarget = node2.target;
               value = node2.value;
            }
         } else if (node2.value < value) {
            resolvedTarget = node2.target;
            value = node2.value;
         }
      }

      LinearSystem.reset();
      node.target = resolvedTarget;
      node.value = value;
      node.update();
      // The opposite edge gets the same target and value, which gives the barrier zero thickness.
      switch(this.barrierType) {
         case 0:
            this.right.getNode().resolveTo(resolvedTarget, value);
            break;
         case 1:
            this.left.getNode().resolveTo(resolvedTarget, value);
            break;
         case 2:
            this.bottom.getNode().resolveTo(resolvedTarget, value);
            break;
         case 3:
            this.top.getNode().resolveTo(resolvedTarget, value);
      }

   }

   @Override
   public void addToSolver(LinearSystem system) {
      // The anchors are stored in side order so that anchors[barrierType] is the barrier edge:
      // index 0 left, 1 right, 2 top, 3 bottom.
      this.anchors[0] = this.left;
      this.anchors[2] = this.top;
      this.anchors[1] = this.right;
      this.anchors[3] = this.bottom;

      for(int i = 0; i < this.anchors.length; ++i) {
         this.anchors[i].solverVariable = system.getOrCreateVariable(this.anchors[i]);
      }

      if (this.barrierType >= 0 && this.barrierType < 4) {
         SolverVariable barrier = this.anchors[this.barrierType].solverVariable;
         boolean hasMatchConstraintWidgets = false;

         // Looks for any included widget that is MATCH_CONSTRAINT along the barrier's axis; the
         // first match stops the scan.
         for(int i1 = 0; i1 < this.size; ++i1) {
            ConstraintWidget widget = this.widgets[i1];
            if (this.allowsGoneWidgets || widget.allowedInBarrier()) {
               if ((this.barrierType == 0 || this.barrierType == 1) && widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                  hasMatchConstraintWidgets = true;
                  break;
               }

               if ((this.barrierType == 2 || this.barrierType == 3) && widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                  hasMatchConstraintWidgets = true;
                  break;
               }
            }
         }

         // A parent that wraps content on that axis clears the flag, whatever the scan found.
         if ((this.barrierType == 0 || this.barrierType == 1) && this.getParent().getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            hasMatchConstraintWidgets = false;
         } else if ((this.barrierType == 2 || this.barrierType == 3) && this.getParent().getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            hasMatchConstraintWidgets = false;
         }

         for(int i2 = 0; i2 < this.size; ++i2) {
            ConstraintWidget value = this.widgets[i2];
            if (this.allowsGoneWidgets || value.allowedInBarrier()) {
               SolverVariable target = system.getOrCreateVariable(value.anchors[this.barrierType]);
               value.anchors[this.barrierType].solverVariable = target;
               // Left and top barriers add a greater-than row against each included widget's edge,
               // and right and bottom barriers add an equality row. Each row carries the
               // match-constraint flag.
               if (this.barrierType == 0 || this.barrierType == 2) {
                  system.addGreaterThanFlagged(barrier, target, hasMatchConstraintWidgets);
               } else {
                  system.addEqualityFlagged(barrier, target, hasMatchConstraintWidgets);
               }
            }
         }

         // Each case ties the barrier's opposite edge to its barrier edge, passing 6. When no
         // match-constraint widget was found, it also ties left or top to a parent edge, passing
         // 5. That parent edge is the parent's right for type 0, left for type 1, bottom for type
         // 2 and top for type 3.
         if (this.barrierType == 0) {
            system.addEqualityRow(this.right.solverVariable, this.left.solverVariable, 0, 6);
            if (!hasMatchConstraintWidgets) {
               system.addEqualityRow(this.left.solverVariable, this.parent.right.solverVariable, 0, 5);
            }
         } else if (this.barrierType == 1) {
            system.addEqualityRow(this.left.solverVariable, this.right.solverVariable, 0, 6);
            if (!hasMatchConstraintWidgets) {
               system.addEqualityRow(this.left.solverVariable, this.parent.left.solverVariable, 0, 5);
            }
         } else if (this.barrierType == 2) {
            system.addEqualityRow(this.bottom.solverVariable, this.top.solverVariable, 0, 6);
            if (!hasMatchConstraintWidgets) {
               system.addEqualityRow(this.top.solverVariable, this.parent.bottom.solverVariable, 0, 5);
            }
         } else if (this.barrierType == 3) {
            system.addEqualityRow(this.top.solverVariable, this.bottom.solverVariable, 0, 6);
            if (!hasMatchConstraintWidgets) {
               system.addEqualityRow(this.top.solverVariable, this.parent.top.solverVariable, 0, 5);
            }
         }

      }
   }
}
