/*
 * Shares a constant table of byte pairs, along with ImageHolder's members, with every class that
 * implements it.
 */
package game;

import unnamed.ImageHolder;

public interface OffsetTable extends ImageHolder {
    byte table[][] = {{43, 45},
    {49, 49},
            {30, 42},
            {44, 30},
            {32, 32},
            {46, 35},
            {48, 42}, {48, 42}, {48, 42}, {48, 42}, {48, 42},
            {46, 42}};
}
