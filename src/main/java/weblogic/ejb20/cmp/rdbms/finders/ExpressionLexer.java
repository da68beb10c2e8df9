package weblogic.ejb20.cmp.rdbms.finders;

import java.io.InputStream;
import java.util.Hashtable;

import antlr.ANTLRHashString;
import antlr.ByteBuffer;
import antlr.CharScanner;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

/**
 * Splits an EJB-QL query into the tokens ExpressionParser reads. Keywords are matched without
 * regard to case. An identifier may hold dots (path expressions) and may start with '@' (a
 * finder string, "@Ejb") or "@@" (a select cast, "@@java.lang.String"). Strings keep their
 * single quotes; input parameters are "?" and a number.
 */
public class ExpressionLexer extends CharScanner implements ExpressionParserTokenTypes, TokenStream {

    public ExpressionLexer(InputStream in) {
        this(new ByteBuffer(in));
    }

    public ExpressionLexer(InputBuffer ib) {
        this(new LexerSharedInputState(ib));
    }

    public ExpressionLexer(LexerSharedInputState state) {
        super(state);
        caseSensitiveLiterals = false;
        setCaseSensitive(true);
        literals = new Hashtable();
        for (int i = 0; i < ExpressionParser._tokenNames.length; i++) {
            String n = ExpressionParser._tokenNames[i];
            if (n.length() > 2 && n.charAt(0) == '"')
                literals.put(new ANTLRHashString(n.substring(1, n.length() - 1), this), new Integer(i));
        }
    }

    private static boolean isIdStart(char c) {
        return Character.isLetter(c) || c == '_' || c == '$' || c == '@';
    }

    private static boolean isIdPart(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '.' || c == '@';
    }

    public Token nextToken() throws TokenStreamException {
        try {
            while (true) {
                resetText();
                char c = LA(1);
                if (c == EOF_CHAR) return makeToken(Token.EOF_TYPE);
                if (c == '\n') { consume(); newline(); continue; }
                if (Character.isWhitespace(c)) { consume(); continue; }
                int type;
                switch (c) {
                case '(': consume(); type = LPAREN; break;
                case ')': consume(); type = RPAREN; break;
                case ',': consume(); type = COMMA; break;
                case '+': consume(); type = PLUS; break;
                case '-': consume(); type = MINUS; break;
                case '*': consume(); type = TIMES; break;
                case '/': consume(); type = DIV; break;
                case '=': consume(); type = EQ; break;
                case '<':
                    consume();
                    if (LA(1) == '>') { consume(); type = NTEQ; }
                    else if (LA(1) == '=') { consume(); type = LTEQ; }
                    else type = LT;
                    break;
                case '>':
                    consume();
                    if (LA(1) == '=') { consume(); type = GTEQ; }
                    else type = GT;
                    break;
                case '?':
                    consume();
                    if (!Character.isDigit(LA(1)))
                        throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
                    while (Character.isDigit(LA(1))) consume();
                    type = VARIABLE;
                    break;
                case '\'':
                    consume();
                    while (true) {
                        char s = LA(1);
                        if (s == EOF_CHAR)
                            throw new NoViableAltForCharException(s, getFilename(), getLine(), getColumn());
                        consume();
                        if (s == '\'') {
                            if (LA(1) == '\'') { consume(); continue; }
                            break;
                        }
                    }
                    type = STRING;
                    break;
                default:
                    if (Character.isDigit(c) || (c == '.' && Character.isDigit(LA(2)))) {
                        number();
                        type = NUMBER;
                    } else if (isIdStart(c)) {
                        while (isIdPart(LA(1))) consume();
                        type = testLiteralsTable(FINDERSTRING_OR_ID);
                    } else {
                        throw new NoViableAltForCharException(c, getFilename(), getLine(), getColumn());
                    }
                }
                return makeToken(type);
            }
        } catch (CharStreamIOException e) {
            throw new TokenStreamIOException(e.io);
        } catch (CharStreamException e) {
            throw new TokenStreamException(e.getMessage());
        } catch (antlr.RecognitionException e) {
            throw new TokenStreamRecognitionException(e);
        }
    }

    private void number() throws CharStreamException {
        while (Character.isDigit(LA(1))) consume();
        if (LA(1) == '.') {
            consume();
            while (Character.isDigit(LA(1))) consume();
        }
        if (LA(1) == 'e' || LA(1) == 'E') {
            consume();
            if (LA(1) == '+' || LA(1) == '-') consume();
            while (Character.isDigit(LA(1))) consume();
        }
    }

    protected Token makeToken(int t) {
        Token tok = super.makeToken(t);
        tok.setText(getText());
        return tok;
    }
}
