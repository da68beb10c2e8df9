package weblogic.ejb20.cmp.rdbms.finders;

/**
 * Token types of the EJB-QL lexer and parser. The numbers are the positions of the names in
 * ExpressionParser._tokenNames.
 */
public interface ExpressionParserTokenTypes {
    int EOF = 1;
    int NULL_TREE_LOOKAHEAD = 3;
    int LITERAL_select = 4;
    int LITERAL_distinct = 5;
    int FINDERSTRING_OR_ID = 6;
    int LITERAL_object = 7;
    int LPAREN = 8;
    int RPAREN = 9;
    int LITERAL_from = 10;
    int LITERAL_in = 11;
    int LITERAL_as = 12;
    int LITERAL_for = 13;
    int COMMA = 14;
    int LITERAL_where = 15;
    int LITERAL_orderby = 16;
    int LITERAL_select_hint = 17;
    int LITERAL_min = 18;
    int LITERAL_any = 19;
    int LITERAL_max = 20;
    int LITERAL_avg = 21;
    int LITERAL_sum = 22;
    int LITERAL_count = 23;
    int LITERAL_or = 24;
    int LITERAL_and = 25;
    int LITERAL_not = 26;
    int NTEQ = 27;
    int EQ = 28;
    int LT = 29;
    int GT = 30;
    int LTEQ = 31;
    int GTEQ = 32;
    int LITERAL_is = 33;
    int LITERAL_null = 34;
    int LITERAL_empty = 35;
    int LITERAL_between = 36;
    int LITERAL_like = 37;
    int LITERAL_escape = 38;
    int LITERAL_new = 39;
    int LITERAL_member = 40;
    int LITERAL_of = 41;
    int PLUS = 42;
    int MINUS = 43;
    int TIMES = 44;
    int DIV = 45;
    int VARIABLE = 46;
    int STRING = 47;
    int LITERAL_true = 48;
    int LITERAL_false = 49;
    int NUMBER = 50;
    int LITERAL_concat = 51;
    int LITERAL_substring = 52;
    int LITERAL_length = 53;
    int LITERAL_locate = 54;
    int LITERAL_abs = 55;
    int LITERAL_sqrt = 56;
    int DIGIT = 57;
    int LETTER = 58;
    int DOT = 59;
    int AT = 60;
    int DASH = 61;
    int ID = 62;
    int FINDERSTRING = 63;
    int INT = 64;
    int REAL = 65;
    int E = 66;
    int WS = 67;
}
