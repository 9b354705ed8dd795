/*
 * Declares a flat table of integers for the UI package: scalar int fields whose values run from 0
 * to 73, and int arrays of eight- and ten-digit ids. The small values fit as zero-based positions
 * into the arrays, but nothing in the class ties a given field to a given array, and the names do
 * not reveal such a pairing. No method computes anything; all state is created once, in textual
 * order, when the class is first initialised. Every member is public, static and not final, so any
 * code can reassign a field or write into an array, and that change is what every later reader
 * sees.
 */
package app.ui;

/**
 * Declared abstract, yet it has no abstract members and no explicit constructor, so it cannot be
 * created with new but can still be subclassed. Its members are reached through the class name, as
 * in ResourceIds.attrA1. Nothing here needs an instance.
 */
public abstract class ResourceIds {
    /**
     * A small value like this one is only usable as a position in an array longer than it. Used as
     * a position, 19 would read the twentieth element of styleableA, which has 29 entries (indexes
     * 0 to 28). The same 19 would throw ArrayIndexOutOfBoundsException on styleableE, which has
     * only 6. Because the field is not final, javac cannot inline it into other classes. Callers
     * read it at run time, so a changed value takes effect without recompiling them.
     */
    public static int attrA1 = 19;
    /**
     * Zero is a valid position in every non-empty array here, but even 0 fails on styleableD and
     * styleableZ, which have length zero. Many fields share the value 0, among them attrC0,
     * attrF6, attrG and attrH2. Repeated values are to be expected, since a position only has
     * meaning relative to the array it is used with.
     */
    public static int attrA2 = 0;
    /**
     * These fields are plain statics, neither volatile nor guarded. If one thread reassigns a
     * field, the Java memory model does not promise that another thread will see the new value
     * unless the two threads synchronise some other way.
     */
    public static int attrA4 = 2;
    public static int attrA5 = 3;
    /**
     * The names do not predict the values. attrA6 is 16, while its neighbours attrA5 and attrA7
     * are 3 and 5, so each field has to be looked up here rather than inferred from the fields
     * around it.
     */
    public static int attrA6 = 16;
    public static int attrA7 = 5;
    public static int attrA8 = 13;
    public static int attrA9 = 67;
    /**
     * The fields ending in 1, from attrA1 to attrS1, rise by one at each step, from 19 to 37.
     * attrT1 then continues at 39 rather than 38, and attrV1 reaches 41, so no value in this run
     * can be worked out from the letter alone.
     */
    public static int attrB1 = 20;
    public static int attrB2 = 2;
    public static int attrB4 = 3;
    public static int attrB5 = 4;
    public static int attrB6 = 17;
    public static int attrB7 = 6;
    public static int attrB8 = 14;
    /**
     * The fields ending in 9 in this first block run from attrA9 at 67 and attrB9 at 68 up to
     * attrG9 at 73, the largest value in the class. Reading with 73 needs an array of at least 74
     * entries. styleableM8 has exactly 74 and styleableE2 has far more, but most arrays here are
     * much shorter.
     */
    public static int attrB9 = 68;
    /**
     * attrC0 opens a run of fields ending in 0 that climbs by one: attrD0 1, attrE0 2, and so on
     * up to attrX0 at 21.
     */
    public static int attrC0 = 0;
    public static int attrC1 = 21;
    public static int attrC2 = 3;
    public static int attrC4 = 4;
    public static int attrC6 = 24;
    public static int attrC7 = 7;
    public static int attrC8 = 15;
    public static int attrC9 = 69;
    public static int attrD0 = 1;
    public static int attrD1 = 22;
    public static int attrD2 = 4;
    public static int attrD4 = 5;
    public static int attrD6 = 27;
    public static int attrD7 = 8;
    public static int attrD8 = 16;
    public static int attrD9 = 70;
    public static int attrE0 = 2;
    public static int attrE1 = 23;
    public static int attrE2 = 5;
    public static int attrE4 = 6;
    /**
     * The fields ending in 7 form an unbroken run in this block: attrA7 5, attrB7 6, up to attrV7
     * 26, each one higher than the last.
     */
    public static int attrE7 = 9;
    public static int attrE8 = 17;
    public static int attrE9 = 71;
    public static int attrF0 = 3;
    public static int attrF1 = 24;
    public static int attrF2 = 6;
    public static int attrF4 = 7;
    public static int attrF6 = 0;
    public static int attrF7 = 10;
    public static int attrF8 = 18;
    public static int attrF9 = 72;
    /**
     * The single-letter fields attrG to attrZ take the values 0 to 19 in alphabetical order, one
     * apart. attrZ, at 19, therefore needs an array of 20 or more entries, so it would throw on
     * styleableE2b or styleableO9 but not on styleableE2.
     */
    public static int attrG = 0;
    public static int attrG0 = 4;
    public static int attrG1 = 25;
    public static int attrG3 = 0;
    public static int attrG4 = 8;
    public static int attrG6 = 1;
    public static int attrG7 = 11;
    public static int attrG8 = 19;
    public static int attrG9 = 73;
    public static int attrH = 1;
    public static int attrH0 = 5;
    public static int attrH1 = 26;
    /**
     * attrH2 is 0 while attrG2 does not appear in this block. The fields ending in 2 restart at 0
     * several times (attrH2, attrK2, and attrG2 and attrJ2 in the later block), so the same suffix
     * covers several short, overlapping runs.
     */
    public static int attrH2 = 0;
    public static int attrH3 = 1;
    public static int attrH4 = 9;
    public static int attrH6 = 2;
    public static int attrH7 = 12;
    public static int attrH8 = 20;
    public static int attrI = 2;
    public static int attrI0 = 6;
    public static int attrI1 = 27;
    public static int attrI2 = 1;
    public static int attrI3 = 2;
    public static int attrI6 = 3;
    public static int attrI7 = 13;
    public static int attrI8 = 21;
    /**
     * attrI9, attrJ9 and attrK9 hold 0, 1 and 2. This run has nothing to do with the 67 to 73 run
     * of attrA9 to attrG9, even though all of these names end in 9.
     */
    public static int attrI9 = 0;
    public static int attrJ = 3;
    public static int attrJ0 = 7;
    public static int attrJ1 = 28;
    public static int attrJ3 = 3;
    public static int attrJ4 = 0;
    public static int attrJ6 = 4;
    public static int attrJ7 = 14;
    public static int attrJ8 = 22;
    public static int attrJ9 = 1;
    public static int attrK = 4;
    public static int attrK0 = 8;
    public static int attrK1 = 29;
    public static int attrK2 = 0;
    public static int attrK3 = 4;
    public static int attrK4 = 1;
    public static int attrK6 = 5;
    public static int attrK7 = 15;
    public static int attrK8 = 23;
    public static int attrK9 = 2;
    public static int attrL = 5;
    public static int attrL0 = 9;
    public static int attrL1 = 30;
    public static int attrL2 = 1;
    public static int attrL3 = 5;
    public static int attrL4 = 2;
    public static int attrL6 = 6;
    public static int attrL7 = 16;
    public static int attrL8 = 24;
    public static int attrM = 6;
    public static int attrM0 = 10;
    public static int attrM1 = 31;
    public static int attrM2 = 2;
    public static int attrM3 = 6;
    public static int attrM4 = 3;
    public static int attrM6 = 7;
    public static int attrM7 = 17;
    public static int attrM8 = 25;
    public static int attrN = 7;
    public static int attrN0 = 11;
    public static int attrN1 = 32;
    public static int attrN2 = 3;
    public static int attrN4 = 4;
    public static int attrN6 = 8;
    public static int attrN7 = 18;
    public static int attrN8 = 26;
    public static int attrO = 8;
    public static int attrO0 = 12;
    public static int attrO1 = 33;
    public static int attrO2 = 4;
    /**
     * attrO3 restarts at 0. The fields ending in 3 from attrG3 to attrN? run 0 to 6 (attrG3 0
     * through attrM3 6), then attrO3 to attrZ3 run 0 to 11 again. A suffix digit is therefore no
     * guide to the size of the value.
     */
    public static int attrO3 = 0;
    public static int attrO4 = 5;
    public static int attrO6 = 9;
    public static int attrO7 = 19;
    public static int attrO8 = 27;
    public static int attrP = 9;
    public static int attrP0 = 13;
    public static int attrP1 = 34;
    public static int attrP2 = 5;
    public static int attrP3 = 1;
    public static int attrP4 = 6;
    public static int attrP7 = 20;
    public static int attrP8 = 28;
    public static int attrQ = 10;
    public static int attrQ0 = 14;
    public static int attrQ1 = 35;
    public static int attrQ2 = 6;
    public static int attrQ3 = 2;
    public static int attrQ4 = 7;
    public static int attrQ7 = 21;
    public static int attrQ8 = 29;
    public static int attrR = 11;
    public static int attrR0 = 15;
    public static int attrR1 = 36;
    public static int attrR2 = 7;
    public static int attrR3 = 3;
    /**
     * attrQ4 is 7, but attrR4 jumps to 11 and attrS4 is 12. Before this, the fields ending in 4
     * already restarted at attrJ4 = 0, and they restart again at attrU4 = 0.
     */
    public static int attrR4 = 11;
    public static int attrR6 = 2;
    public static int attrR7 = 22;
    public static int attrR8 = 30;
    public static int attrS = 12;
    public static int attrS0 = 16;
    public static int attrS1 = 37;
    public static int attrS2 = 8;
    public static int attrS3 = 4;
    public static int attrS4 = 12;
    public static int attrS6 = 3;
    public static int attrS7 = 23;
    public static int attrS8 = 31;
    public static int attrT = 13;
    public static int attrT0 = 17;
    public static int attrT1 = 39;
    public static int attrT2 = 9;
    public static int attrT3 = 5;
    public static int attrT6 = 4;
    public static int attrT7 = 24;
    public static int attrT8 = 32;
    public static int attrU = 14;
    public static int attrU0 = 18;
    public static int attrU1 = 40;
    public static int attrU2 = 10;
    public static int attrU3 = 6;
    /**
     * attrU4 restarts at 0 and is followed by attrV4 1, attrW4 2, attrX4 3 and attrY4 4. attrZ4
     * then skips to 6.
     */
    public static int attrU4 = 0;
    public static int attrU6 = 5;
    public static int attrU7 = 25;
    public static int attrU8 = 33;
    public static int attrV = 15;
    public static int attrV0 = 19;
    public static int attrV1 = 41;
    public static int attrV2 = 11;
    public static int attrV3 = 7;
    public static int attrV4 = 1;
    public static int attrV5 = 0;
    public static int attrV6 = 6;
    public static int attrV7 = 26;
    public static int attrV8 = 34;
    public static int attrW = 16;
    public static int attrW0 = 20;
    public static int attrW2 = 12;
    public static int attrW3 = 8;
    public static int attrW4 = 2;
    public static int attrW8 = 35;
    public static int attrX = 17;
    public static int attrX0 = 21;
    public static int attrX1 = 0;
    public static int attrX2 = 15;
    public static int attrX3 = 9;
    public static int attrX4 = 3;
    /**
     * attrV7 stopped at 26, and attrX7 starts again at 0, with attrY7 at 1 and attrZ7 at 2. Fields
     * with the same suffix can belong to unrelated runs, so they must not be ordered or compared
     * by name.
     */
    public static int attrX7 = 0;
    public static int attrX8 = 36;
    public static int attrY = 18;
    /**
     * After attrX0 at 21, attrY0 jumps to 23. The block that follows reuses nearby values (attrA0
     * 20, attrB0 21, attrC0b 22, attrD0b 23), so differently named fields can hold the same
     * position: attrY0 and attrD0b are both 23.
     */
    public static int attrY0 = 23;
    public static int attrY1 = 1;
    public static int attrY2 = 16;
    public static int attrY3 = 10;
    public static int attrY4 = 4;
    public static int attrY7 = 1;
    public static int attrY8 = 37;
    public static int attrZ = 19;
    public static int attrZ1 = 2;
    public static int attrZ3 = 11;
    public static int attrZ4 = 6;
    public static int attrZ5 = 0;
    public static int attrZ6 = 0;
    public static int attrZ7 = 2;
    public static int attrZ8 = 38;
    /**
     * From here on the letter-digit names repeat, often with a trailing b or c, as attrA2b does
     * beside attrA2. These are separate variables: attrA2 is 0 but attrA2b is 3, and assigning one
     * leaves the other untouched.
     */
    public static int attrA0 = 20;
    public static int attrA2b = 3;
    public static int attrA3 = 0;
    public static int attrA4b = 12;
    public static int attrA5b = 7;
    public static int attrA7b = 1;
    public static int attrA8b = 3;
    /**
     * The fields ending in 9 in this block run from attrA9b at 39 up to attrW9 at 61, then
     * continue at attrX9.
     */
    public static int attrA9b = 39;
    public static int attrB0 = 21;
    public static int attrB2b = 4;
    public static int attrB4b = 13;
    public static int attrB5b = 8;
    public static int attrB7b = 2;
    public static int attrB8b = 4;
    public static int attrB9b = 40;
    public static int attrC0b = 22;
    public static int attrC1b = 3;
    public static int attrC2b = 5;
    public static int attrC3 = 0;
    public static int attrC4b = 14;
    public static int attrC5 = 9;
    public static int attrC6b = 0;
    public static int attrC7b = 3;
    public static int attrC8b = 5;
    public static int attrC9b = 41;
    public static int attrD0b = 23;
    public static int attrD2b = 6;
    public static int attrD3 = 1;
    public static int attrD4b = 15;
    public static int attrD5 = 10;
    public static int attrD7b = 4;
    public static int attrD8b = 6;
    public static int attrD9b = 42;
    public static int attrE0b = 24;
    public static int attrE1b = 0;
    public static int attrE4b = 16;
    public static int attrE6 = 0;
    public static int attrE7b = 5;
    public static int attrE8b = 7;
    public static int attrE9b = 43;
    public static int attrF0b = 25;
    public static int attrF4b = 19;
    public static int attrF6b = 1;
    public static int attrF7b = 6;
    public static int attrF8b = 8;
    public static int attrF9b = 44;
    public static int attrG0b = 26;
    public static int attrG2 = 0;
    public static int attrG4b = 20;
    public static int attrG6b = 2;
    public static int attrG7b = 7;
    public static int attrG8b = 9;
    public static int attrG9b = 45;
    public static int attrH1b = 0;
    public static int attrH2b = 1;
    public static int attrH3b = 0;
    public static int attrH4b = 21;
    public static int attrH5 = 0;
    public static int attrH6b = 3;
    public static int attrH7b = 8;
    public static int attrH8b = 10;
    public static int attrH9 = 46;
    public static int attrI1b = 1;
    public static int attrI3b = 1;
    public static int attrI5 = 1;
    public static int attrI6b = 4;
    public static int attrI7b = 9;
    /**
     * attrH8b is 10, but attrI8b is 12 and attrJ8b is 14, so 11 and 13 are passed over in this
     * run. Later, attrL8b and attrN8b both restart at 0, and attrY8b and attrZ8b return to 11 and
     * 12.
     */
    public static int attrI8b = 12;
    public static int attrI9b = 47;
    public static int attrJ0b = 0;
    public static int attrJ1b = 2;
    public static int attrJ2 = 0;
    public static int attrJ3b = 2;
    public static int attrJ4b = 0;
    public static int attrJ6b = 5;
    public static int attrJ8b = 14;
    public static int attrJ9b = 48;
    public static int attrK0b = 1;
    public static int attrK1b = 3;
    public static int attrK2b = 1;
    public static int attrK4b = 1;
    public static int attrK5 = 0;
    public static int attrK6b = 6;
    public static int attrK9b = 49;
    public static int attrL0b = 0;
    /**
     * attrL0b is 0 and attrL0c is 2. The c-suffixed fields from attrL0c to attrT0c climb from 2 to
     * 10. The climb is then carried on by attrU0b 11, attrV0b 12, attrW0c 13, attrX0c 14, attrY0b
     * 15 and attrZ0 16, so the trailing letter does not mark a separate range.
     */
    public static int attrL0c = 2;
    public static int attrL1b = 4;
    public static int attrL2b = 2;
    public static int attrL4b = 2;
    public static int attrL5 = 1;
    public static int attrL6b = 7;
    public static int attrL8b = 0;
    public static int attrL9 = 50;
    public static int attrM0b = 1;
    public static int attrM0c = 3;
    public static int attrM1b = 5;
    public static int attrM4b = 3;
    public static int attrM6b = 8;
    public static int attrM9 = 51;
    public static int attrN0b = 2;
    public static int attrN0c = 4;
    public static int attrN1b = 6;
    public static int attrN6b = 9;
    public static int attrN8b = 0;
    public static int attrN9 = 52;
    public static int attrO0b = 3;
    public static int attrO0c = 5;
    public static int attrO1b = 7;
    public static int attrO4b = 1;
    public static int attrO5 = 0;
    public static int attrO6b = 10;
    public static int attrO8b = 1;
    public static int attrO9 = 53;
    public static int attrP0b = 4;
    public static int attrP0c = 6;
    public static int attrP1b = 8;
    public static int attrP4b = 2;
    public static int attrP5 = 1;
    public static int attrP6 = 11;
    public static int attrP8b = 2;
    public static int attrP9 = 54;
    public static int attrQ0b = 5;
    public static int attrQ0c = 7;
    public static int attrQ1b = 9;
    public static int attrQ3b = 3;
    public static int attrQ4b = 3;
    public static int attrQ5 = 2;
    public static int attrQ6 = 12;
    public static int attrQ8b = 3;
    public static int attrQ9 = 55;
    public static int attrR0b = 6;
    public static int attrR0c = 8;
    public static int attrR1b = 10;
    public static int attrR3b = 4;
    public static int attrR4b = 4;
    public static int attrR7b = 0;
    public static int attrR8b = 4;
    public static int attrR9 = 56;
    public static int attrS0b = 7;
    public static int attrS0c = 9;
    public static int attrS1b = 11;
    public static int attrS3b = 5;
    public static int attrS4b = 5;
    public static int attrS5 = 0;
    public static int attrS6b = 0;
    public static int attrS7b = 1;
    public static int attrS8b = 5;
    public static int attrS9 = 57;
    public static int attrT0b = 8;
    public static int attrT0c = 10;
    public static int attrT1b = 12;
    public static int attrT4 = 7;
    public static int attrT5 = 1;
    public static int attrT6b = 3;
    public static int attrT7b = 2;
    public static int attrT8b = 6;
    public static int attrT9 = 58;
    public static int attrU0b = 11;
    public static int attrU1b = 13;
    public static int attrU4b = 8;
    public static int attrU5 = 2;
    public static int attrU6b = 4;
    public static int attrU8b = 7;
    public static int attrU9 = 59;
    public static int attrV0b = 12;
    public static int attrV1b = 14;
    public static int attrV4b = 9;
    public static int attrV6b = 7;
    public static int attrV7b = 0;
    public static int attrV8b = 8;
    public static int attrV9 = 60;
    public static int attrW0b = 0;
    public static int attrW0c = 13;
    public static int attrW1 = 15;
    public static int attrW4b = 10;
    public static int attrW6 = 8;
    public static int attrW7 = 1;
    public static int attrW8b = 9;
    public static int attrW9 = 61;
    public static int attrX0b = 1;
    public static int attrX0c = 14;
    public static int attrX1b = 16;
    public static int attrX5 = 0;
    public static int attrX6 = 9;
    public static int attrX7b = 2;
    public static int attrX8b = 10;
    /**
     * attrW9 is 61, but attrX9 is 64, so 62 and 63 are skipped. attrZ9, at 66, sits one below
     * attrA9, which is 67 in the first block.
     */
    public static int attrX9 = 64;
    public static int attrY0a = 2;
    public static int attrY0b = 15;
    public static int attrY1b = 17;
    public static int attrY4b = 0;
    public static int attrY5 = 1;
    public static int attrY6 = 10;
    public static int attrY7b = 3;
    public static int attrY8b = 11;
    public static int attrY9 = 65;
    public static int attrZ0 = 16;
    public static int attrZ1b = 18;
    public static int attrZ4b = 1;
    public static int attrZ5b = 2;
    public static int attrZ6b = 11;
    public static int attrZ7b = 4;
    public static int attrZ8b = 12;
    public static int attrZ9 = 66;
    /**
     * Holds 29 ids in ascending order, so the valid positions are 0 to 28. Each array is a single
     * shared, mutable object: storing into an element changes it for every holder of the
     * reference, while reassigning the field only affects code that reads the field afterwards.
     */
    public static int[] styleableA = new int[]{2130968666, 2130968675, 2130968676, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969042, 2130969063, 2130969064, 2130969097, 2130969298, 2130969306, 2130969312, 2130969313, 2130969317, 2130969339, 2130969365, 2130969527, 2130969682, 2130969743, 2130969753, 2130969754, 2130969958, 2130969962, 2130970126, 2130970140};
    /**
     * A one-entry array, so only position 0 reads it. Its one value, 16842931, is also the first
     * element of styleableV2, styleableA3 and styleableO5.
     */
    public static int[] styleableB = new int[]{16842931};
    public static int[] styleableC = new int[]{16843071};
    /**
     * Has length zero. Any indexed read throws ArrayIndexOutOfBoundsException, length returns 0,
     * and an enhanced for loop over it runs no iterations. styleableZ is built by its own new
     * int[0], so the two fields refer to different objects: == is false for them, while
     * Arrays.equals reports them equal.
     */
    public static int[] styleableD = new int[0];
    /**
     * Five of its six ids also occur in styleableA, but at other positions. 2130969298 is index 3
     * here and index 13 in styleableA, so a position that works for one array cannot be reused to
     * find the same id in another.
     */
    public static int[] styleableE = new int[]{2130968666, 2130968675, 2130968906, 2130969298, 2130969962, 2130970140};
    public static int[] styleableF = new int[]{2130969126, 2130969346};
    public static int[] styleableG = new int[]{16842994, 2130968746, 2130968749, 2130969515, 2130969516, 2130969678, 2130969883, 2130969901};
    /**
     * Contains exactly the same six values, in the same order, as styleableL7, yet the two are
     * separate arrays. Writing into one does not change the other.
     */
    public static int[] styleableH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableI = new int[]{16842960, 16843161};
    /**
     * 16843161 is at index 0 here, index 1 in styleableI, and is the sole element of styleableM7.
     * One id can therefore have three different positions depending on which array is read.
     */
    public static int[] styleableJ = new int[]{16843161, 16843849, 16843850, 16843851};
    public static int[] styleableK = new int[]{16842964, 16843919, 16844096, 2130969097, 2130969127, 2130969498, 2130969499, 2130969500, 2130969947};
    public static int[] styleableU = new int[]{2130969938, 2130969939, 2130969943, 2130969944};
    public static int[] styleableV = new int[]{2130969493, 2130969494, 2130969495};
    /**
     * The second zero-length array, so no position is readable here, not even 0.
     */
    public static int[] styleableZ = new int[0];
    public static int[] styleableA2 = new int[]{16843033, 2130969926, 2130970123, 2130970124};
    public static int[] styleableB2 = new int[]{16843074, 2130970097, 2130970098, 2130970099};
    public static int[] styleableC2 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 entries, positions 0 to 21. It contains all four ids that close styleableW7
     * (2130969205, 2130969214, 2130970006, 2130970062), but here they sit at indexes 16, 17, 20
     * and 21.
     */
    public static int[] styleableD2 = new int[]{16842804, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969083, 2130969084, 2130969101, 2130969162, 2130969205, 2130969214, 2130969415, 2130969502, 2130970006, 2130970062};
    /**
     * At 127 entries this is the longest array here, so every index field, up to attrG9 at 73, is
     * in range for it. Its two eight-digit values come first because the list is ascending and
     * every eight-digit number is smaller than every ten-digit one.
     */
    public static int[] styleableE2 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968650, 2130968718, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968751, 2130968752, 2130968847, 2130968858, 2130968919, 2130968920, 2130968921, 2130968923, 2130968924, 2130968925, 2130968926, 2130968951, 2130968953, 2130968976, 2130969010, 2130969059, 2130969060, 2130969061, 2130969066, 2130969071, 2130969089, 2130969090, 2130969093, 2130969094, 2130969095, 2130969312, 2130969333, 2130969511, 2130969512, 2130969513, 2130969514, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969719, 2130969720, 2130969721, 2130969742, 2130969744, 2130969767, 2130969772, 2130969773, 2130969774, 2130969831, 2130969834, 2130969835, 2130969836, 2130969911, 2130969912, 2130969970, 2130970029, 2130970031, 2130970032, 2130970033, 2130970035, 2130970036, 2130970037, 2130970038, 2130970049, 2130970051, 2130970144, 2130970145, 2130970148, 2130970149, 2130970229, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253, 2130970254};
    /**
     * Holds 27 entries in ascending order, positions 0 to 26.
     */
    public static int[] styleableF2 = new int[]{2130968648, 2130968668, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130969314, 2130969315, 2130969414, 2130969609, 2130969613, 2130969688, 2130969700, 2130970227, 2130970228};
    public static int[] styleableH0 = new int[]{16843065, 2130969303, 2130969340, 2130969345, 2130969622, 2130969875, 2130969877, 2130970159, 2130970162, 2130970169};
    public static int[] styleableI0 = new int[]{2130968618, 2130968677, 2130969097, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969307, 2130969618, 2130969681, 2130969711, 2130969713, 2130969714, 2130969784};
    public static int[] styleableA0 = new int[]{16843072, 2130968985, 2130969359, 2130969842, 2130969850};
    public static int[] styleableB0 = new int[]{16843039, 16843040, 16843840, 2130968677, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130968713, 2130969286, 2130969550, 2130969551, 2130969552, 2130969711, 2130969713, 2130969714, 2130969718, 2130969842, 2130969850, 2130969874};
    /**
     * A one-entry array; only position 0 is valid.
     */
    public static int[] styleableZ0 = new int[]{2130968624};
    public static int[] styleableA1 = new int[]{2130969766, 2130969873};
    public static int[] styleableB1 = new int[]{16843071, 16843072, 2130968822, 2130968823, 2130968824, 2130968826, 2130968827, 2130968828, 2130969001, 2130969002, 2130969004, 2130969005, 2130969007};
    public static int[] styleableD1 = new int[]{2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840};
    public static int[] styleableF1 = new int[]{16843016, 2130968844, 2130968845, 2130968846};
    public static int[] styleableG1 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968850, 2130968851, 2130968855, 2130968856, 2130968859, 2130968860, 2130968861, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968874, 2130968875, 2130968876, 2130968878, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130969115, 2130969304, 2130969320, 2130969324, 2130969787, 2130969842, 2130969850, 2130969880, 2130970052, 2130970069};
    public static int[] styleableW1 = new int[]{2130968849, 2130968870, 2130968871, 2130968872, 2130969839, 2130969902, 2130969903};
    public static int[] styleableE2b = new int[]{2130969341, 2130969343, 2130969344};
    public static int[] styleableF2b = new int[]{2130968895, 2130968898};
    public static int[] styleableI2 = new int[]{2130968896, 2130969587, 2130969840};
    public static int[] styleableM2 = new int[]{2130968910, 2130968911, 2130968912, 2130969008, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969144, 2130969216, 2130969612, 2130969806, 2130969808, 2130969948, 2130970126, 2130970128, 2130970129, 2130970136, 2130970139, 2130970143};
    public static int[] styleableN2 = new int[]{2130969428, 2130969429};
    public static int[] styleableO2 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969410};
    public static int[] styleableP2 = new int[]{16843015, 2130968743, 2130968753, 2130968754};
    /**
     * Holds 124 entries in ascending order. It contains the unbroken stretch of 46 ids from
     * 2130969430 to 2130969475, which fills positions 55 to 100.
     */
    public static int[] styleableQ2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968699, 2130968700, 2130968701, 2130968842, 2130968990, 2130968991, 2130969075, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969293, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969491, 2130969496, 2130969672, 2130969673, 2130969727, 2130969734, 2130969740, 2130969761, 2130969762, 2130969763, 2130970172, 2130970174, 2130970176, 2130970234};
    /**
     * Shares long stretches with styleableQ2 but begins differently. 16842965 to 16842969 appear
     * here and in neither styleableQ2 nor styleableT2, so a position found for one of those arrays
     * does not carry over to this one.
     */
    public static int[] styleableR2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968699, 2130968700, 2130968701, 2130968842, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968987, 2130968990, 2130968991, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969293, 2130969422, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969491, 2130969492, 2130969496};
    public static int[] styleableS2 = new int[]{2130968993, 2130969739};
    /**
     * Mostly matches styleableQ2, but two extra ids, 16843189 and 16843190, sit at indexes 13 and
     * 14. Every shared entry after them is shifted: 16843551 is index 13 in styleableQ2 but index
     * 15 here. This array also lacks 2130969448 and 2130969471, which styleableQ2 contains.
     */
    public static int[] styleableT2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968699, 2130968700, 2130968701, 2130968842, 2130968986, 2130968990, 2130968991, 2130969058, 2130969075, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969293, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969472, 2130969473, 2130969474, 2130969475, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969491, 2130969496, 2130969672, 2130969673, 2130969727, 2130969734, 2130969740, 2130969763, 2130970174, 2130970176};
    public static int[] styleableU2 = new int[]{2130969387, 2130969946};
    public static int[] styleableV2 = new int[]{16842931, 2130969425, 2130969426, 2130969427, 2130969476, 2130969489, 2130969490};
    public static int[] styleableW2 = new int[]{2130968647, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969043, 2130969044, 2130969045, 2130969620};
    public static int[] styleableX2 = new int[]{2130968642, 2130968645, 2130968698, 2130968918, 2130969080, 2130969285, 2130969910, 2130970078};
    public static int[] styleableY2 = new int[]{2130969097};
    public static int[] styleableZ2 = new int[]{2130968909, 2130969097, 2130969137, 2130969138, 2130969304, 2130969880, 2130969884};
    public static int[] styleableG2 = new int[]{2130968702, 2130968703};
    public static int[] styleableJ2 = new int[]{16842766, 2130968677, 2130968678, 2130968717, 2130969097, 2130969115, 2130969152, 2130969153, 2130969304, 2130969316, 2130969611, 2130969749, 2130969787, 2130969842, 2130969850, 2130969880, 2130970198};
    /**
     * Holds only the first id of styleableG2, 2130968702, but as a separate one-element array.
     * Changes to either array do not reach the other.
     */
    public static int[] styleableZ2b = new int[]{2130968702};
    public static int[] styleableB3 = new int[]{2130969376, 2130969505};
    public static int[] styleableE3 = new int[]{2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212};
    public static int[] styleableF3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969204, 2130969213, 2130969214, 2130969215, 2130970181};
    public static int[] styleableG3 = new int[]{16843017, 16843264, 2130969218};
    /**
     * styleableL3 on the next line is this array without its middle element, so 16842961 is index
     * 2 here but index 1 there.
     */
    public static int[] styleableK3 = new int[]{16842755, 16842960, 16842961};
    public static int[] styleableL3 = new int[]{16842755, 16842961};
    public static int[] styleableM3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableN3 = new int[]{16843173, 16844052};
    public static int[] styleableO3 = new int[]{2130968627, 2130968714, 2130968737, 2130969009, 2130969030, 2130969334, 2130969335, 2130969336, 2130969337, 2130969709, 2130969801, 2130969802, 2130969803, 2130970236};
    public static int[] styleableP3 = new int[]{2130969550, 2130969551, 2130969552, 2130969711, 2130969713, 2130969714, 2130969716, 2130969718};
    public static int[] styleableT3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969035, 2130969280, 2130969672, 2130969674, 2130970172, 2130970174, 2130970176};
    /**
     * Its first 16 entries match styleableW3, but the tails differ by one step. Index 16 holds
     * 2130970238 here and 2130970237 in styleableW3, and 2130970240 is index 18 here but index 19
     * there.
     */
    public static int[] styleableU3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969035, 2130969280, 2130969672, 2130969674, 2130970174, 2130970176, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242};
    public static int[] styleableV3 = new int[]{2130969035, 2130969075, 2130969280, 2130969385, 2130969674, 2130969727, 2130969729, 2130969730, 2130969731, 2130969732, 2130969904, 2130970174};
    public static int[] styleableW3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969035, 2130969280, 2130969672, 2130969674, 2130970174, 2130970176, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241};
    public static int[] styleableX3 = new int[]{2130969280, 2130969674, 2130969675, 2130969676, 2130969701, 2130969703, 2130969704, 2130970178, 2130970179, 2130970180, 2130970231, 2130970232, 2130970233};
    /**
     * Holds 76 entries, enough for any of the small fields here except those from 76 upward, of
     * which there are none. Unlike styleableQ2, it skips 2130969464 inside the 2130969430 run.
     */
    public static int[] styleableY3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968699, 2130968700, 2130968701, 2130968842, 2130968990, 2130968991, 2130969293, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969491, 2130969496, 2130969610, 2130969615, 2130969621, 2130969625};
    public static int[] styleableZ3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969064, 2130969069, 2130969616, 2130969878};
    public static int[] styleableA3 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] styleableB3b = new int[]{2130969338, 2130969342, 2130970168};
    public static int[] styleableC3 = new int[]{16843436, 16843437};
    public static int[] styleableD3 = new int[]{2130968669, 2130968670, 2130968671, 2130968672, 2130968677};
    public static int[] styleableE3b = new int[]{2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564};
    public static int[] styleableF3b = new int[]{16843296, 16843916, 2130969088, 2130969897, 2130969898, 2130969899, 2130969900};
    public static int[] styleableN3b = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968677, 2130968678, 2130969018, 2130969097, 2130969317, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969787, 2130969842, 2130969850, 2130969950, 2130969951, 2130970142};
    public static int[] styleableI4 = new int[]{16842766, 2130968848, 2130969839, 2130969903};
    /**
     * Values such as 2130970257 are still below Integer.MAX_VALUE (2147483647), so they fit in an
     * int without overflow. Any id added to these arrays has to stay under that limit, or the
     * literal will not compile as an int.
     */
    public static int[] styleableN4 = new int[]{16843277, 2130968677, 2130969046, 2130969047, 2130969048, 2130969049, 2130969687, 2130969768, 2130970255, 2130970256, 2130970257};
    public static int[] styleableX4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969357, 2130969369, 2130969370, 2130969377, 2130969378, 2130969383};
    public static int[] styleableI4b = new int[]{16843237, 2130968825, 2130968850, 2130968852, 2130968853, 2130968854, 2130968855, 2130969787, 2130969842, 2130969850, 2130969940, 2130969950, 2130969951};
    public static int[] styleableT4 = new int[]{16843015, 2130968743, 2130968745, 2130968747, 2130968748, 2130968753, 2130968841, 2130968857, 2130969116, 2130969123, 2130970200};
    public static int[] styleableE5 = new int[]{2130969941, 2130969942};
    public static int[] styleableF5 = new int[]{2130969065, 2130969067, 2130969068, 2130969070, 2130969416};
    public static int[] styleableG5 = new int[]{2130968753, 2130970200};
    /**
     * This pair of ids recurs inside many longer arrays, such as styleableB0, styleableJ2,
     * styleableO5 and styleableM8, at a different position in each.
     */
    public static int[] styleableJ5 = new int[]{2130969842, 2130969850};
    public static int[] styleableM5 = new int[]{2130970082, 2130970083, 2130970084, 2130970085, 2130970163, 2130970164, 2130970165};
    public static int[] styleableN5 = new int[]{16843958, 16844159, 2130969502};
    public static int[] styleableR5 = new int[]{16842804, 16844159, 2130969502};
    public static int[] styleableV5 = new int[]{2130968677, 2130968897, 2130969386};
    public static int[] styleableW5 = new int[]{2130969528, 2130969530, 2130969681, 2130969959, 2130970127};
    public static int[] styleableC5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableD5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968994, 2130969325, 2130969326, 2130969699, 2130969876, 2130970151};
    public static int[] styleableE5b = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969748, 2130969952};
    public static int[] styleableF5b = new int[]{2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631};
    public static int[] styleableG5b = new int[]{2130968631, 2130968634, 2130969075, 2130969671, 2130969673, 2130969727, 2130969761, 2130969762, 2130969763, 2130970174};
    public static int[] styleableH5 = new int[]{2130969702, 2130969705};
    public static int[] styleableI5 = new int[]{2130968638, 2130969032, 2130969422, 2130969632, 2130969672, 2130969881};
    public static int[] styleableJ5b = new int[]{2130969050, 2130969423};
    public static int[] styleableK5 = new int[]{2130970003, 2130970004, 2130970005};
    public static int[] styleableL5 = new int[]{16843093, 16843097, 16843173, 2130969549, 2130969842};
    public static int[] styleableM5b = new int[]{2130968614, 2130968677, 2130969097, 2130969355, 2130969356, 2130969361, 2130969362, 2130969366, 2130969367, 2130969368, 2130969380, 2130969381, 2130969382, 2130969383, 2130969413, 2130969617};
    public static int[] styleableN5b = new int[]{2130969296, 2130969364, 2130969619, 2130969711, 2130969716, 2130969718, 2130969842, 2130969850};
    /**
     * Holds 36 entries in ascending order, positions 0 to 35.
     */
    public static int[] styleableO5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968721, 2130969067, 2130969068, 2130969086, 2130969097, 2130969296, 2130969356, 2130969358, 2130969360, 2130969361, 2130969362, 2130969363, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969379, 2130969381, 2130969383, 2130969384, 2130969617, 2130969842, 2130969850, 2130969953, 2130969954, 2130969955, 2130969956, 2130970153};
    public static int[] styleableP5 = new int[]{2130968894, 2130970002};
    public static int[] styleableQ5 = new int[]{2130968649, 2130969072, 2130969073, 2130969074, 2130969501, 2130969606, 2130969614, 2130969677, 2130969685, 2130969707, 2130969800, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130970155, 2130970156, 2130970157};
    public static int[] styleableR5b = new int[]{16843126, 16843465, 2130969708};
    public static int[] styleableS5 = new int[]{2130969937};
    public static int[] styleableT5 = new int[]{16842972, 16843551, 2130969464, 2130969672, 2130970234};
    public static int[] styleableU5 = new int[]{2130969587};
    public static int[] styleableW5b = new int[]{2130969623, 2130970202};
    public static int[] styleableX5 = new int[]{2130969710, 2130969717};
    public static int[] styleableY5 = new int[]{16842948, 16842987, 16842993, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969424, 2130969785, 2130969909, 2130969927};
    public static int[] styleableA6 = new int[]{2130969347};
    public static int[] styleableB6 = new int[]{2130968709};
    public static int[] styleableD6 = new int[]{16842804, 16843087, 16843088, 2130968677, 2130969051, 2130969053, 2130969097, 2130969217, 2130969305, 2130969681, 2130969950, 2130969951, 2130970125};
    public static int[] styleableR6 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633, 2130968658, 2130968665, 2130968677, 2130968899, 2130968984, 2130969052, 2130969287, 2130969296, 2130969305, 2130969327, 2130969421, 2130969764, 2130969765, 2130969828, 2130969829, 2130969830, 2130969957, 2130969966, 2130970199, 2130970235};
    public static int[] styleableE6 = new int[]{2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023};
    public static int[] styleableP6 = new int[]{2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969842, 2130969850, 2130969950, 2130969951};
    public static int[] styleableQ6 = new int[]{16843039, 16843040, 16843840, 2130968677, 2130968704, 2130969012, 2130969842, 2130969850};
    /**
     * Holds 30 entries: five eight-digit values first, then 25 ten-digit ones, in ascending order.
     */
    public static int[] styleableW6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969294, 2130969295, 2130969411, 2130969412, 2130969624, 2130970079, 2130970080, 2130970081, 2130970086, 2130970087, 2130970088, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970100, 2130970101, 2130970102, 2130970159, 2130970160, 2130970161, 2130970166, 2130970167, 2130970168};
    public static int[] styleableX6 = new int[]{2130969906, 2130969907, 2130969908};
    public static int[] styleableY6 = new int[]{16843039, 2130968612, 2130968636, 2130968673, 2130968677, 2130968678, 2130969097, 2130969607, 2130969842, 2130969850};
    public static int[] styleableJ7 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969743};
    public static int[] styleableK7 = new int[]{16842960, 2130968992};
    /**
     * A distinct array with the same contents as styleableH. Reassigning or writing into
     * styleableH leaves this field and its elements as they were.
     */
    public static int[] styleableL7 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableM7 = new int[]{16843161};
    public static int[] styleableN7 = new int[]{2130969054};
    public static int[] styleableO7 = new int[]{16843044, 16843045, 16843074, 2130969882, 2130969920, 2130969968, 2130969969, 2130969971, 2130970089, 2130970090, 2130970091, 2130970158, 2130970170, 2130970171};
    public static int[] styleableP7 = new int[]{2130970200};
    public static int[] styleableQ7 = new int[]{16842754, 16842994, 16843087};
    /**
     * A near-consecutive run of 27 ids from 2130969972 to 2130970000. 2130969994 and 2130969997
     * are not in it, so subtracting 2130969972 gives the right position only up to index 21:
     * 2130969995 sits at index 22, not 23.
     */
    public static int[] styleableU7 = new int[]{2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969995, 2130969996, 2130969998, 2130969999, 2130970000};
    public static int[] styleableW7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969205, 2130969214, 2130970006, 2130970062};
    public static int[] styleableK8 = new int[]{2130970057};
    /**
     * Holds exactly 74 entries, so positions 0 to 73 are valid. Even attrG9, at 73, reads the last
     * element, 2130969965, while 74 would throw.
     */
    public static int[] styleableM8 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969033, 2130969034, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125, 2130969128, 2130969299, 2130969300, 2130969301, 2130969302, 2130969308, 2130969309, 2130969310, 2130969311, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969736, 2130969737, 2130969738, 2130969745, 2130969746, 2130969747, 2130969842, 2130969850, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969963, 2130969964, 2130969965};
    public static int[] styleableH9 = new int[]{16842804, 2130969113, 2130969114};
    public static int[] styleableL9 = new int[]{16842927, 16843072, 2130968744, 2130968907, 2130968908, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969527, 2130969529, 2130969608, 2130969617, 2130969679, 2130969680, 2130969743, 2130969958, 2130969960, 2130969961, 2130970126, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970137, 2130970138};
    public static int[] styleableM9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968677, 2130969879};
    public static int[] styleableN9 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970172};
    public static int[] styleableO9 = new int[]{16842960, 2130968664, 2130968988, 2130968989, 2130969091, 2130969423, 2130969669, 2130969727, 2130969928, 2130970173, 2130970175};
    public static int[] styleableP9 = new int[]{2130968992, 2130969780, 2130969781, 2130969782, 2130969783};
    public static int[] styleableQ9 = new int[]{16842752, 16842970, 2130969712, 2130969715, 2130970077};
    public static int[] styleableR9 = new int[]{16842964, 2130968677, 2130968678};
    /**
     * A single entry, 16842948. The same id is the first element of styleableQ2, styleableR2,
     * styleableT2, styleableY3 and styleableY5, and the second of styleableZ3.
     */
    public static int[] styleableS9 = new int[]{16842948};
    /**
     * Holds three entries. 16842960 is index 0 here and in styleableI, but index 1 in styleableQ2
     * and styleableT2.
     */
    public static int[] styleableT9 = new int[]{16842960, 16842994, 16842995};
}
