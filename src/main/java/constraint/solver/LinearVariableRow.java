/*
 * Sparse row of a linear system that maps solver variable ids to float coefficients. Three
 * parallel arrays form a singly linked list ordered by ascending id, starting at head and ending
 * at -1. add sums into a coefficient, put overwrites it and remove unlinks it; each keeps the
 * variable's rowCount and row membership in step. Free slots are found again through tail, the
 * full flag or a scan for id -1, and the arrays double when none is left. Lookups by id or
 * position walk the list from head, so they take linear time.
 */
package constraint.solver;

import java.util.Arrays;

public class LinearVariableRow {
    /**
     * Number of linked entries; every traversal stops after this many steps as well as at -1.
     */
    public int size;
    /**
     * Length the arrays are grown to; doubled together with all three arrays.
     */
    public int capacity;
    public int[] variables;
    /**
     * Slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] nextIndex;
    public float[] values;
    /**
     * Slot holding the smallest id, or -1 when the row is empty.
     */
    public int head;
    /**
     * Free-slot hint: while not full, slots are handed out in order up to tail; once full, it
     * points at the last freed slot.
     */
    public int tail;
    /**
     * Set once tail reaches the end of the arrays; free slots then come from tail or a scan.
     */
    public boolean full;
    public final LinearSystem system;
    public final VariablePool variablePool;

    public LinearVariableRow(LinearSystem system, VariablePool variablePool) {
        this.size = 0;
        this.capacity = 8;
        this.variables = new int[8];
        this.nextIndex = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.system = system;
        this.variablePool = variablePool;
    }

    /**
     * Adds value to the variable's coefficient, treating magnitudes below 0.001 as zero, so tiny
     * inputs are ignored. A new id is linked in order. For an existing id the values are summed,
     * and a sum that snaps to zero unlinks the entry; the variable is told it left the row only
     * when removeFromVariable is true. Example: 0.5 plus -0.4995 gives 0.0005, which snaps to 0
     * and removes the entry.
     */
    public final void add(SolverVariable variable, float value, boolean removeFromVariable) {
        if (!(value > -0.001f && value < 0.001f)) {
            // Empty row: slot 0 becomes the only node, and tail advances to it (from -1 to 0 after
            // clear).
            if (this.head == -1) {
                this.head = 0;
                this.values[0] = value;
                this.variables[0] = variable.id;
                this.nextIndex[0] = -1;
                variable.rowCount++;
                variable.addToRow(this.system);
                this.size++;
                if (!this.full) {
                    this.tail++;
                    if (this.tail >= this.variables.length) {
                        this.full = true;
                        this.tail = this.variables.length - 1;
                    }
                }
                return;
            }
            int index = this.head;
            int lastIndex = -1;
            int i = 0;
            // Walks in id order; lastIndex ends at the last node with a smaller id, where a new
            // entry will be linked.
            while (index != -1 && i < this.size) {
                int v = this.variables[index];
                if (v == variable.id) {
                    float f = this.values[index] + value;
                    f = (f > -0.001f && f < 0.001f) ? 0.0f : f;
                    this.values[index] = f;
                    if (f == 0.0f) {
                        if (index == this.head) {
                            this.head = this.nextIndex[index];
                        } else {
                            int[] iArr = this.nextIndex;
                            iArr[lastIndex] = iArr[index];
                        }
                        if (removeFromVariable) {
                            variable.removeFromRow(this.system);
                        }
                        // When full, the unlinked slot becomes the hint for the next insertion.
                        if (this.full) {
                            this.tail = index;
                        }
                        variable.rowCount--;
                        this.size--;
                    }
                    return;
                }
                if (v < variable.id) {
                    lastIndex = index;
                }
                index = this.nextIndex[index];
                i++;
            }

            // Picks a free slot: the one after tail while filling. When full, tail itself if its
            // id is -1, or else an index past the end that triggers the scan below.
            int idx = this.tail + 1;
            if (this.full) {
                if (this.variables[this.tail] != -1) {
                    idx = this.variables.length;
                } else {
                    idx = this.tail;
                }
            }
            // Scans for a slot marked -1 only when size shows one can exist.
            if (idx >= this.variables.length && this.size < this.variables.length) {
                for (int j = 0; j < this.variables.length; j++) {
                    if (this.variables[j] == -1) {
                        idx = j;
                        break;
                    }
                }
            }
            // No free slot: capacity doubles and the entry goes to the first new slot. For
            // example, length 8 grows to 16, the entry lands at index 8, and tail moves from 7 to
            // 8.
            if (idx >= this.variables.length) {
                idx = this.variables.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = idx - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variables = Arrays.copyOf(this.variables, this.capacity);
                this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
            }

            this.variables[idx] = variable.id;
            this.values[idx] = value;
            // Links after lastIndex to keep id order, or makes the entry the new head when every
            // existing id is larger.
            if (lastIndex != -1) {
                int[] iArr = this.nextIndex;
                iArr[idx] = iArr[lastIndex];
                iArr[lastIndex] = idx;
            } else {
                int[] iArr = this.nextIndex;
                iArr[idx] = this.head;
                this.head = idx;
            }
            variable.rowCount++;
            variable.addToRow(this.system);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            if (this.tail >= this.variables.length) {
                this.full = true;
                this.tail = this.variables.length - 1;
            }
        }
    }

    /**
     * Tells each linked variable, resolved through the pool and skipped if null, that it left the
     * row, then resets the list markers. Array contents remain and are overwritten by later
     * inserts.
     */
    public final void clear() {
        int idx = this.head;
        int i = 0;
        while (idx != -1 && i < this.size) {
            SolverVariable named = this.variablePool.indexedVariables[this.variables[idx]];
            if (named != null) {
                named.removeFromRow(this.system);
            }
            idx = this.nextIndex[idx];
            i++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Linear search by id; returns 0 when the variable is absent.
     */
    public final float getValueOf(SolverVariable variable) {
        int idx = this.head;
        int i = 0;
        while (idx != -1 && i < this.size) {
            if (this.variables[idx] == variable.id) {
                return this.values[idx];
            }
            idx = this.nextIndex[idx];
            i++;
        }
        return 0.0f;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * index counts positions in id order, not array slots; returns null when index is negative or
     * at least size.
     */
    public final SolverVariable getVariableAt(int index) {
        int idx = this.head;
        int i = 0;
        while (idx != -1 && i < this.size) {
            if (i == index) {
                return this.variablePool.indexedVariables[this.variables[idx]];
            }
            idx = this.nextIndex[idx];
            i++;
        }
        return null;
    }

    /**
     * Same positional walk as getVariableAt; returns 0 when index is out of range.
     */
    public final float getValueAt(int index) {
        int idx = this.head;
        int i = 0;
        while (idx != -1 && i < this.size) {
            if (i == index) {
                return this.values[idx];
            }
            idx = this.nextIndex[idx];
            i++;
        }
        return 0.0f;
    }

    /**
     * Sets the coefficient exactly, without summing or snapping small values. A value of exactly 0
     * removes the entry and notifies the variable. A new id takes the same slot and linking steps
     * as add.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variables[0] = variable.id;
            this.nextIndex[0] = -1;
            variable.rowCount++;
            variable.addToRow(this.system);
            this.size++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }

        int idx = this.head;
        int lastIndex = -1;
        int i = 0;
        while (idx != -1 && i < this.size) {
            int v = this.variables[idx];
            // Existing entry: only the value changes, and rowCount and row membership stay as they
            // are.
            if (v == variable.id) {
                this.values[idx] = value;
                return;
            }
            if (v < variable.id) {
                lastIndex = idx;
            }
            idx = this.nextIndex[idx];
            i++;
        }

        idx = this.tail + 1;
        if (this.full) {
            if (this.variables[this.tail] != -1) {
                idx = this.variables.length;
            } else {
                idx = this.tail;
            }
        }
        if (idx >= this.variables.length && this.size < this.variables.length) {
            for (int j = 0; j < this.variables.length; j++) {
                if (this.variables[j] == -1) {
                    idx = j;
                    break;
                }
            }
        }
        if (idx >= this.variables.length) {
            idx = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = idx - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }

        this.variables[idx] = variable.id;
        this.values[idx] = value;
        if (lastIndex != -1) {
            int[] iArr = this.nextIndex;
            iArr[idx] = iArr[lastIndex];
            iArr[lastIndex] = idx;
        } else {
            int[] iArr = this.nextIndex;
            iArr[idx] = this.head;
            this.head = idx;
        }
        variable.rowCount++;
        variable.addToRow(this.system);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Unlike add, put also marks the row full when size reaches the array length.
        if (this.size >= this.variables.length) {
            this.full = true;
        }
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Unlinks the variable's entry and returns its coefficient, or 0 when the variable is absent
     * or the row is empty. The slot's id is set to -1 so the free-slot scan in add and put can
     * reuse it, and when the row is full the slot becomes tail.
     */
    public final float remove(SolverVariable variable, boolean removeFromVariable) {
        int idx = this.head;
        if (idx == -1) {
            return 0.0f;
        }
        int previous = -1;
        int i = 0;
        while (idx != -1 && i < this.size) {
            if (this.variables[idx] == variable.id) {
                if (idx == this.head) {
                    this.head = this.nextIndex[idx];
                } else {
                    int[] iArr = this.nextIndex;
                    iArr[previous] = iArr[idx];
                }
                if (removeFromVariable) {
                    variable.removeFromRow(this.system);
                }
                variable.rowCount--;
                this.size--;
                this.variables[idx] = -1;
                if (this.full) {
                    this.tail = idx;
                }
                // The coefficient is still readable because only the id slot was cleared.
                return this.values[idx];
            }
            previous = idx;
            idx = this.nextIndex[idx];
            i++;
        }
        return 0.0f;
    }

    /**
     * Lists entries in id order as " -> value : variable", printing the pool's variable for each
     * id; an empty row yields no text.
     */
    @Override
    public final String toString() {
        String result = "";
        int idx = this.head;
        int i = 0;

        while (idx != -1 && i < this.size) {
            String part = result + " -> ";
            part = part + this.values[idx] + " : ";
            part = part + this.variablePool.indexedVariables[this.variables[idx]];
            result = part;
            idx = this.nextIndex[idx];
            i++;
        }

        return result;
    }
}
