/*
 * Turns EJB-QL query text into a tree of Expression nodes with a recursive-descent parser that
 * uses two tokens of lookahead on the ANTLR runtime. parse encodes the text as UTF-8 and feeds it
 * to an ExpressionLexer through a TokenBuffer. It then calls rootExpression, which collects the
 * optional select, from, where, orderby and select_hint clauses through getExpressions and wraps
 * them in one node. Conditions descend from conditionalExpression through the or, and, not,
 * relational, additive, multiplicative, prefix and primary levels, so the call order fixes
 * operator precedence. Every node is tagged with an integer type code, and several rules reuse
 * codes built by other rules, such as BETWEEN turning into comparison nodes. Any exception raised
 * while parsing becomes an EJBCException.
 */
package weblogic.ejb20.cmp.rdbms.finders;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import weblogic.ejb20.ejbc.EJBCException;

/**
 *  Parses an EJB-QL query into a tree of Expression objects.
 */
public class ExpressionParser extends LLkParser       implements ExpressionParserTokenTypes
 {

    /**
     * Sets lookahead depth to two but attaches no token source, so a buffer must be installed
     * before any rule runs; parse does this with setTokenBuffer.
     */
    public ExpressionParser() {
      super(2);
    }

    /**
     * Takes an explicit lookahead depth k; the public overloads pass 2, which the grammar needs
     * because orderByExpression inspects LA(2).
     */
    protected ExpressionParser(TokenBuffer tokenBuf, int k) {
      super(tokenBuf,k);
      // Lets the ANTLR runtime print token names from _tokenNames in its error messages instead of
      // bare type numbers.
      tokenNames = _tokenNames;
    }

    public ExpressionParser(TokenBuffer tokenBuf) {
      this(tokenBuf,2);
    }

    /**
     * Wraps the lexer in a lookahead buffer of depth k, so tokens are pulled from it only when a
     * rule asks for them.
     */
    protected ExpressionParser(TokenStream lexer, int k) {
      super(lexer,k);
      tokenNames = _tokenNames;
    }

    public ExpressionParser(TokenStream lexer) {
      this(lexer,2);
    }

    /**
     * Reuses input state shared with another parser, so both consume the same token position.
     */
    public ExpressionParser(ParserSharedInputState state) {
      super(state,2);
      tokenNames = _tokenNames;
    }

  /**
   * Parses either a subquery that starts with select or an ordinary boolean or arithmetic
   * expression through logicalOrExpression. A subquery selects one item: an ID, an '@@' cast or an
   * aggregate over an ID. Optional from, where and orderby clauses follow it, and the parts
   * present are packed in that order into a type 43 node with one to four children.
   * primaryExpression reaches this method only inside parentheses, so a subquery is written as
   * (select ...).
   */
  public final Expression  conditionalExpression() throws RecognitionException, TokenStreamException {
    Expression result = null;

    {
      // Token 4 is "select" in _tokenNames; the other cases are the tokens that can begin
      // logicalOrExpression, and any other token raises NoViableAltException.
      switch ( LA(1)) {
      case 4: // "select": sub query
        {
          match(4);
          // Holds the subquery's parts in source order; absent clauses come back as null and are
          // never added, so the vector's size tells how many parts exist.
          Vector vec = new Vector();
          Expression qualifier = null;
          Expression selectExp;
          switch ( LA(1)) {
          case FINDERSTRING_OR_ID:
            {
              Token t = LT(1);
              match(FINDERSTRING_OR_ID);
              // finderStringOrId classifies the token text, and only codes 17 and 40 are accepted;
              // for any other code the error is reported and the else branch below still builds a
              // type 17 node from the text.
              int expressionType = Expression.finderStringOrId(t.getText() );
              if(expressionType != 17 && expressionType != 40)
              {
                reportError( " Error SELECT expected an ID or '@@', but instead got: "+t.getText() );
              }
              if ( expressionType == 40 )
              {
                // For code 40 the token text goes through getSelectCast, and the returned string,
                // not the raw token, is stored under node type 40.
                String returnValue = Expression.getSelectCast( t.getText() );
                selectExp = new Expression( 34, new Expression( 40, returnValue ) );
              }
              else
              {
                selectExp = new Expression( 34, new Expression( 17, t.getText() ) );
              }
              break;
            }
          case 18: // "min"
          case 20: // "max"
          case 21: // "avg"
          case 22: // "sum"
          case 23: // "count"
            {
              // Each aggregate keyword maps to its own node type: min 44, max 45, avg 46, sum 47
              // and count 48.
              int aggregate;
              switch ( LA(1)) {
              case 18:
                {
                  match(18);
                  aggregate = 44;
                  break;
                }
              case 20:
                {
                  match(20);
                  aggregate = 45;
                  break;
                }
              case 21:
                {
                  match(21);
                  aggregate = 46;
                  break;
                }
              case 22:
                {
                  match(22);
                  aggregate = 47;
                  break;
                }
              case 23:
                {
                  match(23);
                  aggregate = 48;
                  break;
                }
              default:
                {
                  throw new NoViableAltException(LT(1), getFilename());
                }
              }
              // The argument has the form '(' [distinct] [any] id ')', and each optional keyword
              // that appears sets qualifier.
              match(LPAREN);
              // optional "distinct"
              switch ( LA(1)) {
              // Token 5 is "distinct", which becomes a childless type 51 node.
              case 5:
                {
                  match(5);
                  qualifier = new Expression(51);
                  break;
                }
              // An ID or "any" may follow the parenthesis directly, so nothing is consumed in
              // these cases.
              case FINDERSTRING_OR_ID:
              case 19:
                {
                  break;
                }
              default:
                {
                  throw new NoViableAltException(LT(1), getFilename());
                }
              }
              // optional "any"
              switch ( LA(1)) {
              case 19:
                {
                  match(19);
                  qualifier = new Expression(49);
                  break;
                }
              case FINDERSTRING_OR_ID:
                {
                  break;
                }
              default:
                {
                  throw new NoViableAltException(LT(1), getFilename());
                }
              }
              // The aggregated argument must be a single ID; id() reports any FINDERSTRING_OR_ID
              // text that does not classify as 17.
              Expression term = id();
              match(RPAREN);
              // The qualifier becomes the aggregate's second child only when present: count(x)
              // gives 48(x), while count(distinct x) gives 48(x, 51).
              if ( qualifier != null )
              {
                selectExp = new Expression( 34, new Expression( aggregate, term, qualifier ) );
              }
              else
              {
                selectExp = new Expression( 34, new Expression( aggregate, term ) );
              }
              break;
            }
          default:
            {
              throw new NoViableAltException(LT(1), getFilename());
            }
          }
          // The select item always goes first, so the vector holds 1 part for a bare select and up
          // to 4 when from, where and orderby are all present.
          vec.addElement(selectExp);
          // fromExpression and whereExpression return null when their keyword is missing and the
          // next token can legally follow, such as RPAREN, so (select x) ends right at its closing
          // parenthesis.
          Expression fromExp = fromExpression();
          if ( fromExp != null ) vec.addElement(fromExp);
          Expression whereExp = whereExpression();
          if ( whereExp != null ) vec.addElement(whereExp);
          Expression orderByExp = orderByExpression();
          if ( orderByExp != null ) vec.addElement(orderByExp);

          // Example: (select x from y where z) fills vec with three parts and yields a type 43
          // node with those three children in order.
          int size = vec.size();
          Enumeration en = vec.elements();
          if (size == 4)
          result = new Expression(43,
              (Expression) en.nextElement(),
              (Expression) en.nextElement(),
              (Expression) en.nextElement(),
              (Expression) en.nextElement() );
          else if (size == 3)
          result = new Expression(43,
              (Expression) en.nextElement(),
              (Expression) en.nextElement(),
              (Expression) en.nextElement() );
          else if (size == 2)
          result = new Expression(43,
              (Expression) en.nextElement(),
              (Expression) en.nextElement() );
          else if (size == 1)
          result = new Expression(43,
              (Expression) en.nextElement() );
          else
          {
            reportError("Expected 1-4 EJB-QL SubQuery Elements: {SELECT, FROM, WHERE, WL_ORDER_BY} instead got: " + size );
          }
          break;
        }
      case FINDERSTRING_OR_ID:
      case LPAREN:
      case 26:
      case 34:
      case PLUS:
      case MINUS:
      case VARIABLE:
      case STRING:
      case 48:
      case 49:
      case NUMBER:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
        {
          // Without select, parsing starts at the loosest-binding level, or.
          result=logicalOrExpression();
          break;
        }
      default:
        {
          throw new NoViableAltException(LT(1), getFilename());
        }
      }
    }
    return result;
  }

  /**
   * Parses a left-associative chain of and-expressions joined by "or" (token 24), folding each
   * operand into a type 1 node: a or b or c becomes 1(1(a,b),c).
   */
  public final Expression  logicalOrExpression() throws RecognitionException, TokenStreamException {
    Expression result;


  	Expression new_exp = null;

    {
      result=logicalAndExpression();
      {
      _loop204:
      do {
        if ((LA(1)==24)) {
          match(24);
          new_exp=logicalAndExpression();
          result = new Expression(1, result, new_exp);
        }
        else {
          break _loop204;
        }

      } while (true);
      }
    }
    return result;
  }

  /**
   * Works like logicalOrExpression one level tighter: "and" (token 25) folds into type 0 nodes, so
   * a or b and c becomes 1(a, 0(b,c)).
   */
  public final Expression  logicalAndExpression() throws RecognitionException, TokenStreamException {
    Expression result;


  	Expression new_exp = null;

    {
      result=logicalNotExpression();
      {
      _loop206:
      do {
        if ((LA(1)==25)) {
          match(25);
          new_exp=logicalNotExpression();
          result = new Expression(0, result, new_exp);

        }
        else {
          break _loop206;
        }

      } while (true);
      }
    }
    return result;
  }

  /**
   * Consumes at most one leading "not" (token 26) and wraps the relational result in a type 2
   * node. not not x fails, because token 26 cannot start an additive expression, but not (not x)
   * works through parentheses.
   */
  public final Expression  logicalNotExpression() throws RecognitionException, TokenStreamException {
    Expression result;


  	int operator = 0;

    {
      // The empty cases are the tokens that can start a relational expression with no not in
      // front.
      switch ( LA(1)) {
      case 26:
        {
          match(26);
          operator = 2; 
          break;
        }
      case FINDERSTRING_OR_ID:
      case LPAREN:
      case 34:
      case PLUS:
      case MINUS:
      case VARIABLE:
      case STRING:
      case 48:
      case 49:
      case NUMBER:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
        {
          break;
        }
      default:
        {
          throw new NoViableAltException(LT(1), getFilename());
        }
      }
    }
    result=relationalExpression();
    // operator is still 0 when no not was read, and then the relational result is returned
    // unwrapped.
    if (operator != 0) {
        result = new Expression(operator, result);
    }
    return result;
  }

  /**
   * Parses an additive operand and then loops over predicates: IS [NOT] NULL or EMPTY, a
   * comparison with a right operand, or [NOT] BETWEEN, LIKE, IN or MEMBER. Each one wraps the
   * previous result. The loop stops at the first token that begins none of these, so a = b = c
   * yields 5(5(a,b),c).
   */
  public final Expression  relationalExpression() throws RecognitionException, TokenStreamException {
    Expression result;



    int operator;
    // notSeen records an optional not read before an IS predicate or before BETWEEN, LIKE, IN or
    // MEMBER, and it picks the negated node type.
    boolean notSeen = false;

    result=additiveExpression();
    {
      loop209:
      do {
        switch ( LA(1)) {
        // Token 33 is "is"; an optional not, then "null" (34) or "empty" (35), chooses one of four
        // node types.
        case 33:
          {
            {
            match(33);
            {
              switch ( LA(1)) {
              case 26:
                {
                  match(26);
                  notSeen = true;
                  break;
                }
              case 34:
              case 35:
                {
                  break;
                }
              default:
                {
                  throw new NoViableAltException(LT(1), getFilename());
                }
              }
            }
            {
              switch ( LA(1)) {
              case 34:
                {
                  match(34);
                  // IS NULL gives type 3 and IS NOT NULL gives type 4, each with the tested value
                  // as its only child.
                  operator = notSeen ? 4 : 3;
                  result = new Expression(operator, result);
                  break;
                }
              case 35:
                {
                  match(35);
                  // IS EMPTY gives type 41 and IS NOT EMPTY gives type 42.
                  operator = notSeen ? 42 : 41;
                  result = new Expression(operator, result);
                  break;
                }
              default:
                {
                  throw new NoViableAltException(LT(1), getFilename());
                }
              }
            }
            }
            break;
          }
        case NTEQ:
        case EQ:
        case LT:
        case GT:
        case LTEQ:
        case GTEQ:
          {
            {
            // Comparison codes are NTEQ 10, EQ 5, LT 6, GT 7, LTEQ 8 and GTEQ 9; betweenExpression
            // builds its nodes from codes 6 to 9.
            switch ( LA(1)) {
            case NTEQ:
              {
                match(NTEQ);
                operator = 10;
                break;
              }
            case EQ:
              {
                match(EQ);
                operator = 5;
                break;
              }
            case LT:
              {
                match(LT);
                operator = 6;
                break;
              }
            case GT:
              {
                match(GT);
                operator = 7;
                break;
              }
            case LTEQ:
              {
                match(LTEQ);
                operator = 8;
                break;
              }
            case GTEQ:
              {
                match(GTEQ);
                operator = 9;
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            }
// operator is one of: NTEQ, EQ, LT, GT, LTEQ, GTEQ
            Expression new_exp=additiveExpression();
             
            		// The right side is additive, not relational, so a < b + 1 compares a with the
            		// sum, and the earlier result becomes the left child.
            		result = new Expression(operator, result, new_exp);
            break;
          }
        // The tokens are 11 "in", 36 "between", 37 "like" and 40 "member", possibly preceded by
        // not; the not is consumed here and passed down as a flag, and each helper builds its own
        // negated form.
        case 11:
        case 26:
        case 36:
        case 37:
        case 40:
          {
            {
              switch ( LA(1)) {
              case 26:
                {
                  match(26);
                  notSeen = true;
                  break;
                }
              case 11:
              case 36:
              case 37:
              case 40:
                {
                  break;
                }
              default:
                {
                  throw new NoViableAltException(LT(1), getFilename());
                }
              }
            }
            // After an optional not, the next token picks the helper; not followed by anything
            // else, such as a not null, raises NoViableAltException.
            switch ( LA(1)) {
            case 36:
              {
                result=betweenExpression(result, notSeen);
                break;
              }
            case 37:
              {
                result=likeExpression(result, notSeen);
                break;
              }
            case 11:
              {
                result=inExpression(result, notSeen);
                break;
              }
            case 40:
              {
                result=memberExpression(result,notSeen);
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            break;
          }
        default:
          {
            // Any other token ends the predicate chain and returns control to
            // logicalNotExpression.
            break loop209;
          }
        }
      } while (true);
    }
    return result;
  }

  /**
   * Builds a left-associative sum of multiplicative terms: PLUS gives type 22 and MINUS type 21,
   * so a - b + c becomes 22(21(a,b), c).
   */
  public final Expression  additiveExpression() throws RecognitionException, TokenStreamException {
    Expression result;



    int operator;

    result=multiplicativeExpression();
    {
    _loop217:
    do {
      if ((LA(1)==PLUS||LA(1)==MINUS)) {
        {
        switch ( LA(1)) {
        case PLUS:
        {
          match(PLUS);
          operator = 22;
          break;
        }
        case MINUS:
        {
          match(MINUS);
          operator = 21;
          break;
        }
        default:
        {
          throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        Expression new_exp=multiplicativeExpression();
        result = new Expression(operator, result, new_exp);
      }
      else {
        break _loop217;
      }

    } while (true);
    }
    return result;
  }

  /**
   * Binds one level tighter than addition: TIMES gives type 23 and DIV type 24, so a + b * c
   * becomes 22(a, 23(b,c)).
   */
  public final Expression  multiplicativeExpression() throws RecognitionException, TokenStreamException {
    Expression result;



    int operator;

    result=prefixExpression();
    {
    _loop221:
    do {
      if ((LA(1)==TIMES||LA(1)==DIV)) {
        {
        switch ( LA(1)) {
        case TIMES:
        {
          match(TIMES);
          operator = 23;
          break;
        }
        case DIV:
        {
          match(DIV);
          operator = 24;
          break;
        }
        default:
        {
          throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        Expression new_exp=prefixExpression();
        result = new Expression(operator, result, new_exp);
      }
      else {
        break _loop221;
      }

    } while (true);
    }
    return result;
  }

  /**
   * Handles any number of leading signs by recursing on itself before reaching a primary
   * expression.
   */
  public final Expression  prefixExpression() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;
    Expression new_exp;
    Expression new_exp2;


    switch ( LA(1)) {
    case FINDERSTRING_OR_ID:
    case LPAREN:
    case 34:
    case VARIABLE:
    case STRING:
    case 48:
    case 49:
    case NUMBER:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
      {
        result=primaryExpression();
        break;
      }
    case PLUS:
      {
        // Unary plus is dropped, so +x yields the same node as x.
        match(PLUS);
        result=prefixExpression();
        break;
      }
    case MINUS:
      {
        match(MINUS);
        new_exp=prefixExpression();
          // Unary minus becomes multiplication by a literal: -x turns into 23(19 "-1", x), reusing
          // the TIMES code, and --x nests two such products.
          new_exp2 = new Expression(19,"-1");
          result = new Expression(23, new_exp2,  new_exp);

        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Chooses between a value, a parenthesised nested expression and a bare null literal.
   */
  public final Expression  primaryExpression() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;


    switch ( LA(1)) {
    case FINDERSTRING_OR_ID:
    case VARIABLE:
    case STRING:
    case 48:
    case 49:
    case NUMBER:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
      {
        result=value();
        break;
      }
    case LPAREN:
      {
        {
        match(LPAREN);
        // Inside parentheses parsing restarts at conditionalExpression, which is how both a
        // subquery (select ...) and grouping such as (a or b) and c are reached.
        result=conditionalExpression();
        match(RPAREN);
        }
        break;
      }
    case 34:
      {
        // A bare "null" (token 34) used as an operand, outside IS NULL, becomes a childless type
        // 16 node.
        match(34);
        result = new Expression(16);
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Dispatches on the token type to the builders for IDs, booleans, numbers, strings, functions
   * and variables; concat, locate and length take their arguments through this method, so those
   * arguments cannot contain arithmetic.
   */
  public final Expression  value() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;


    switch ( LA(1)) {
    case FINDERSTRING_OR_ID:
      {
        result=id();
        break;
      }
    case 48:
    case 49:
      {
        result=bool();
        break;
      }
    case NUMBER:
      {
        result=number();
        break;
      }
    case STRING:
      {
        result=string();
        break;
      }
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
      {
        result=function();
        break;
      }
    case VARIABLE:
      {
        result=variable();
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Consumes one FINDERSTRING_OR_ID token and requires finderStringOrId to classify it as 17;
   * otherwise reportError is called, and a type 17 node is still built from the raw text.
   */
  public final Expression  id() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;
    Token t = null;

    t = LT(1);
    match(FINDERSTRING_OR_ID);
    if(Expression.finderStringOrId(t.getText())!= 17)
    {
      reportError(" Error expected an ID, but instead got: "+t.getText());
    }
    result = new Expression(17,t.getText());
    return result;
  }

  /**
   * numType inspects the literal text to choose the node type, so the kind of number is decided by
   * its spelling, not by the grammar.
   */
  public final Expression  number() throws RecognitionException, TokenStreamException {
    Expression result;


    Token t = null;
    int type = -1;

    t = LT(1);
    match(NUMBER);
    type = Expression.numType(t.getText()); result = new Expression(type, t.getText());
    return result;
  }

  /**
   * Stores the STRING token's text as lexed in a type 18 node.
   */
  public final Expression  string() throws RecognitionException, TokenStreamException {
    Expression result;


    Token t = null;

    t = LT(1);
    match(STRING);
    result = new Expression(18, t.getText());
    return result;
  }

  /**
   * true (48) and false (49) become childless nodes of types 14 and 15.
   */
  public final Expression  bool() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;


    switch ( LA(1)) {
    case 48:
      {
        match(48);
        result = new Expression(14);
        break;
      }
    case 49:
      {
        match(49);
        result = new Expression(15);
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Splits the built-in functions: concat and substring (51, 52) go to string_function, while
   * length, locate, abs and sqrt (53 to 56) go to arith_function.
   */
  public final Expression  function() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;

    switch ( LA(1)) {
      case 51 :
      case 52 :
      {
        result=string_function();
        break;
      }
      case 53 :
      case 54 :
      case 55 :
      case 56 :
      {
          result=arith_function();
        break;
      }
      default :
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * concat takes two values and builds type 54; substring takes a value and two additive position
   * arguments and builds type 55 with three children.
   */
  public final Expression  string_function() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;
    Expression new_exp = null;
    Expression new_exp2 = null;

    switch ( LA(1)) {
    case 51: // "concat"
      {
        match(51);
        match(LPAREN);
        result=value();
        match(COMMA);
        new_exp=value();
        match(RPAREN);
        result = new Expression(54, result, new_exp);
        break;
      }
    case 52: // "substring"
      {
        match(52);
        match(LPAREN);
        result=value();
        match(COMMA);
        // The position arguments may be arithmetic, as in substring(s, n + 1, 2), while the first
        // argument must be a plain value.
        new_exp=additiveExpression();
        match(COMMA);
        new_exp2=additiveExpression();
        match(RPAREN);
        result = new Expression(55, result, new_exp, new_exp2);
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * locate(a, b [, start]) builds type 56 with three child slots, length(v) builds 57, and abs and
   * sqrt take additive expressions and build 58 and 59.
   */
  public final Expression  arith_function() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;

    Expression new_exp;
    Expression new_exp2 = null;

    switch ( LA(1)) {
    case 54: // "locate"
      {
        match(54);
        match(LPAREN);
        result=value();
        match(COMMA);
        new_exp=value();
        {
        // COMMA means an optional start position follows; RPAREN means it is absent, and new_exp2
        // then stays null as the third child.
        switch ( LA(1)) {
        case COMMA:
        {
          match(COMMA);
          new_exp2=additiveExpression();
          break;
        }
        case RPAREN:
        {
          break;
        }
        default:
        {
          throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        match(RPAREN);
        result = new Expression(56, result, new_exp, new_exp2);
        break;
      }
    case 53: // "length"
      {
        match(53);
        match(LPAREN);
        result=value();
        match(RPAREN);
        result = new Expression(57, result);
        break;
      }
    case 55: // "abs"
      {
        match(55);
        match(LPAREN);
        result=additiveExpression();
        match(RPAREN);
        result = new Expression(58, result);
        break;
      }
    case 56: // "sqrt"
      {
        match(56);
        match(LPAREN);
        result=additiveExpression();
        match(RPAREN);
        result = new Expression(59, result);
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }





  /**
   * Reads one or more comma-separated IDs into a Vector in source order, each checked by id();
   * orderByExpression uses it for its column list.
   */
  public final Vector  ident_list() throws RecognitionException, TokenStreamException {
    Vector vec;


    vec = new Vector();
    Expression ident;

    ident=id();
      vec.add(ident); 
    {
    _loop244:
    do {
      if ((LA(1)==COMMA)) {
        match(COMMA);
        ident=id();
        vec.add(ident); 
      }
      else {
        break _loop244;
      }

    } while (true);
    }
    return vec;
  }

  /**
   * Called after the left operand has been parsed: IN ( ... ) stores that operand and the Vector
   * from in_rhs under type 13, and NOT IN wraps the node in type 2, the code logicalNotExpression
   * uses for not.
   */
  public final Expression  inExpression(
		Expression value_node,
		boolean not
	) throws RecognitionException, TokenStreamException {
    Expression result;



    Vector vec;

    match(11);
    match(LPAREN);
    vec=in_rhs();
    match(RPAREN);
      result = new Expression(13, value_node, vec);
      if (not) { result = new Expression(2, result); }
	  
    return result;
  }

  /**
   * Expands BETWEEN into two comparisons instead of a dedicated node, with both bounds parsed as
   * additive expressions.
   */
  public final Expression  betweenExpression(
		Expression value_node,
		boolean not
	) throws RecognitionException, TokenStreamException {
    Expression result;



    match(36);
    Expression lexp = additiveExpression();
    // The "and" (token 25) between the bounds is consumed here, so x between 1 and 5 and y groups
    // as (x between 1 and 5) and y.
    match(25);
    Expression rexp = additiveExpression();
    // NOT BETWEEN becomes value < low or value > high: x not between 1 and 5 gives 1(6(x,1),
    // 7(x,5)) with the comparison and or codes.
    if (not)
    {
      Expression lhs = new Expression(6, value_node, lexp);
      Expression rhs = new Expression(7, value_node, rexp);
      result = new Expression(1, lhs, rhs);
    } else
    {
      // Plain BETWEEN becomes value >= low and value <= high: x between 1 and 5 gives 0(9(x,1),
      // 8(x,5)), with the same value_node passed to both comparisons.
      Expression lhs = new Expression(9, value_node, lexp);
      Expression rhs = new Expression(8, value_node, rexp);
      result = new Expression(0, lhs, rhs);
    }
	    
    return result;
  }

  /**
   * Builds type 11 from the tested value, the pattern and an escape value that is null when no
   * escape clause follows; NOT LIKE wraps the node in type 2.
   */
  public final Expression  likeExpression(
		Expression value_node,
		boolean not
	) throws RecognitionException, TokenStreamException {
    Expression result;



    match(37); Expression rhs1 = null, escape_char = null;
    rhs1=like_value();
    escape_char=escapeExpression();
      result = new Expression(11, value_node, rhs1, escape_char);
      if (not)
        result = new Expression(2, result);
	    
    return result;
  }

  /**
   * Handles MEMBER [OF] id: the optional "of" (token 41) is consumed and discarded, and the
   * collection name must classify as an ID.
   */
  public final Expression  memberExpression(
		Expression value_node,
		boolean not
	) throws RecognitionException, TokenStreamException {
    Expression result;



    match(40);
    {
    switch ( LA(1)) {
    case 41:
    {
      match(41);
      break;
    }
    case FINDERSTRING_OR_ID:
    {
      break;
    }
    default:
    {
      throw new NoViableAltException(LT(1), getFilename());
    }
    }
    }
    // The collection token is read directly instead of through id(), so the check for code 17 is
    // done here with its own message.
    Token var = LT(1);
    match(FINDERSTRING_OR_ID);
    if(Expression.finderStringOrId(var.getText())!= 17)
    {
      reportError(" Error MEMBER [OF] expected an ID, but instead got: "+var.getText());
    }
    Expression id = new Expression(17,var.getText());
    // Negation is expressed by choosing type 63 instead of 62, while IN and LIKE wrap the positive
    // node in type 2.
    if(!not)
    {
      result = new Expression(62, value_node, id);
    }
    else
    {
      result = new Expression(63, value_node, id);
    }
    return result;
  }

  /**
   * Returns the value after "escape" (token 38), or null when the next token is one of the listed
   * followers, which makes the escape clause optional.
   */
  public final Expression  escapeExpression() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;

    switch ( LA(1)) {
    case 38:
      {
        match(38);
        result=like_value();
        break;
      }
    case EOF:
    case RPAREN:
    case 11:
    case 16:
    case 17:
    case 24:
    case 25:
    case 26:
    case NTEQ:
    case EQ:
    case LT:
    case GT:
    case LTEQ:
    case GTEQ:
    case 33:
    case 36:
    case 37:
    case 40:
      {
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Patterns and escape values are limited to a variable, a string literal or a function; an ID or
   * a number here raises NoViableAltException.
   */
  public final Expression  like_value() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;

    switch ( LA(1)) {
    case VARIABLE:
      {
        result=variable();
        break;
      }
    case STRING:
      {
        result=string();
        break;
      }
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
      {
        result=function();
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Accepts either an explicit list of variables and string literals, or a finder call written as
   * FINDERSTRING name ( args ), which is returned as a Vector holding a single type 38 node.
   */
  public final Vector  in_rhs() throws RecognitionException, TokenStreamException {
    Vector result = new Vector();

    switch ( LA(1)) {
    case VARIABLE:
    case STRING:
      {
        result=in_list();
        break;
      }
    case FINDERSTRING_OR_ID:
      {
        {
        Token t2 = LT(1);
        match(FINDERSTRING_OR_ID);
        // A finder reference must classify as 35; a mismatch is reported and parsing continues
        // with the same text.
        if(Expression.finderStringOrId(t2.getText())!= 35)
        {
          reportError(" Error IN expected a FINDERSTRING, but instead got: "+t2.getText());
        }
        Token t3 = null;
        Expression new_exp;
        Vector vec = new Vector();
        // The first vec entry is the EJB name taken from the finder string by
        // getEjbNameFromFinderString, stored as an ID node.
        String ejbName = Expression.getEjbNameFromFinderString( t2.getText() );
        new_exp = new Expression( 17, ejbName );
        vec.add( new_exp );
        t3 = LT(1);
        match(FINDERSTRING_OR_ID);
        // The method name is built by prefixing "find": a token ByName yields findByName, so the
        // query names the finder without that prefix.
        String finderName = new StringBuffer("find").append( t3.getText() ).toString();
        new_exp = new Expression( 17, finderName );
        vec.add( new_exp );
        match(LPAREN);
        {
        _loop241:
        do {
          // Arguments may be separated by commas or simply placed one after another, because COMMA
          // is consumed as its own loop case; the loop stops at the first token it has no case
          // for, and that token must then be RPAREN.
          switch ( LA(1)) {
          case COMMA:
          {
            match(COMMA);
            break;
          }
          case 39: // "new" ClassName(value)
          {
            match(39);
            Token className = LT(1);
            match(FINDERSTRING_OR_ID);
            match(LPAREN);
            Expression ctorArg = value();
            match(RPAREN);
            // The class name is wrapped in double quotes and stored as a string node, paired with
            // the constructor argument under type 53.
            Expression quotedClass = new Expression( 18, "\"" + className.getText() + "\"" );
            vec.add( new Expression( 53, quotedClass, ctorArg ) );
            break;
          }
          case VARIABLE:
          {
            vec.add( variable() );
            break;
          }
          case STRING:
          {
            vec.add( string() );
            break;
          }
          case 48:
          case 49:
          {
            vec.add( bool() );
            break;
          }
          case NUMBER:
          {
            vec.add( number() );
            break;
          }
          default:
          {
            break _loop241;
          }
          }
        } while (true);
        }
        match(RPAREN);
            // The finder node has a childless type 37 node first and vec second, and vec holds the
            // EJB name, the finder name and the arguments in source order.
            result.addElement(new Expression(38, new Expression(37), vec));
        }
        break;
      }
      default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Reads one or more comma-separated in_value items into a Vector in source order.
   */
  public final Vector  in_list() throws RecognitionException, TokenStreamException {
    Vector vec;


    vec = new Vector();
    Expression ident;

    ident=in_value();
      vec.add(ident); 
    {
    _loop242:
    do {
      if ((LA(1)==COMMA)) {
        match(COMMA);
        ident=in_value();
        vec.add(ident); 
      }
      else {
        break _loop242;
      }

    } while (true);
    }
    return vec;
  }

  /**
   * An explicit IN list accepts only variables and string literals; a number or an ID raises
   * NoViableAltException.
   */
  public final Expression  in_value() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;

    switch ( LA(1)) {
    case VARIABLE:
      {
        result=variable();
        break;
      }
    case STRING:
      {
        result=string();
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * A VARIABLE token becomes a type 25 node holding its text.
   */
  public final Expression  variable() throws RecognitionException, TokenStreamException {
    Expression result;

    Token t = null;
    
    t = LT(1);
    match(VARIABLE);
    result = new Expression(25, t.getText());
    return result;
  }

  /**
   * Top-level rule used by parse: packs the clauses from getExpressions into one type 33 node with
   * one child per clause present, up to five. With zero clauses the else branch reports an error
   * and list stays null.
   */
  public final Expression  rootExpression() throws RecognitionException, TokenStreamException {
    Expression list;
    

    Vector v = null;
    list = null;

    // Children keep the order select, from, where, orderby, select_hint with absent clauses
    // skipped, so a child's position alone does not identify its clause.
    v = getExpressions();

    int size = v.size();
    Enumeration en= v.elements();
    if (size == 5)
    list = new Expression(33,
        (Expression) en.nextElement(),
        (Expression) en.nextElement(),
        (Expression) en.nextElement(),
        (Expression) en.nextElement(),
        (Expression) en.nextElement() );
    else if (size == 4)
    list = new Expression(33,
        (Expression) en.nextElement(),
        (Expression) en.nextElement(),
        (Expression) en.nextElement(),
        (Expression) en.nextElement() );
    else if (size == 3)
    list = new Expression(33,
        (Expression) en.nextElement(),
        (Expression) en.nextElement(),
        (Expression) en.nextElement() );
    else if (size == 2)
    list = new Expression(33,
        (Expression) en.nextElement(),
        (Expression) en.nextElement() );
    else if (size == 1)
    list = new Expression(33,
        (Expression) en.nextElement() );
    else
    {
  reportError("Expected 1-4 EJB-QL Elements: {SELECT, FROM, WHERE, WL_ORDER_BY, SELECT_HINT} instead got: " + size );
    }
    return list;
  }

  /**
   * Tries each clause parser in a fixed order; each returns null when its keyword is absent, and
   * only non-null results go into the vector.
   */
  public final Vector  getExpressions() throws RecognitionException, TokenStreamException {
    Vector v;

    v = null;

    Expression selectExp, orderByExp, fromExp, whereExp, selectHintExp;

    v = new Vector();
    selectExp = selectExpression();
    if ( selectExp != null ) v.add(selectExp);
    fromExp = fromExpression();
    if ( fromExp != null ) v.add(fromExp);
    whereExp = whereExpression();
    if ( whereExp != null ) v.add(whereExp);
    orderByExp = orderByExpression();
    if ( orderByExp != null ) v.add(orderByExp);
    selectHintExp = selectHintExpression();
    if ( selectHintExp != null ) v.add(selectHintExp);
    return v;
  }

  /**
   * Parses an optional SELECT [DISTINCT] item, where the item is an ID, an '@@' cast handled as in
   * the subquery branch of conditionalExpression, or OBJECT(id). DISTINCT is added as the first
   * child (type 51) of the type 34 node.
   */
  public final Expression  selectExpression() throws RecognitionException, TokenStreamException {
    Expression result;


    Token t = null;
    result = null;
    Expression distinct;

    switch ( LA(1)) {
    case 4: // "select"
      {
        match(4);
        {
        switch ( LA(1)) {
        case 5: // "distinct"
          {
            match(5);
            distinct = new Expression(51);
            {
            switch ( LA(1)) {
            case FINDERSTRING_OR_ID:
              {
                t = LT(1);
                match(FINDERSTRING_OR_ID);
                int expressionType = Expression.finderStringOrId(t.getText() );
                if(expressionType != 17 && expressionType != 40)
                {
                  reportError( " Error SELECT expected an ID or '@@', but instead got: "+t.getText() );
                }
                if ( expressionType == 40 )
                {
                  String returnValue = Expression.getSelectCast( t.getText() );
                  result = new Expression( 34, distinct, new Expression( 40, returnValue ) );
                }
                else
                {
                  result = new Expression( 34, distinct, new Expression( 17, t.getText() ) );
                }
                break;
              }
            case 7: // "object"
              {
                // OBJECT(id) keeps only the identifier text, in a type 61 node; the parentheses
                // are consumed and discarded.
                match(7);
                match(LPAREN);
                t = LT(1);
                match(FINDERSTRING_OR_ID);
                match(RPAREN);
                result = new Expression(
                  34,
                  distinct,
                  new Expression( 61, t.getText() ) );
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            }
            break;
          }
        case FINDERSTRING_OR_ID:
          {
            t = LT(1);
            match(FINDERSTRING_OR_ID);
            int expressionType = Expression.finderStringOrId(t.getText() );
            if(expressionType != 17 && expressionType != 40)
            {
              reportError( " Error SELECT expected an ID or '@@', but instead got: "+t.getText() );
            }
            if ( expressionType == 40 )
            {
              String returnValue = Expression.getSelectCast( t.getText() );
              result = new Expression( 34, new Expression( 40, returnValue ) );
            }
            else
            {
              result = new Expression( 34, new Expression( 17, t.getText() ) );
            }
            break;
          }
        case 7: // "object"
          {
            match(7);
            match(LPAREN);
            t = LT(1);
            match(FINDERSTRING_OR_ID);
            match(RPAREN);
            result = new Expression(
              34,
              new Expression( 61, t.getText() ) );
            break;
          }
        default:
          {
            throw new NoViableAltException(LT(1), getFilename());
          }
        }
        }
        break;
      }
    // A query may begin with from, where, orderby or select_hint, or be empty; in these cases no
    // select node is produced and null is returned.
    case EOF:
    case 10:
    case 15:
    case 16:
    case 17:
      {
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * select_hint (token 17) must be followed by a string literal, which is wrapped in type 60;
   * because this is the last clause, only EOF is accepted when the hint is absent.
   */
  public final Expression  selectHintExpression() throws RecognitionException, TokenStreamException {
    Expression result;

    result = null;
    Expression newExp = null;

    switch ( LA(1)) {
    case 17: // "select_hint"
      {
        match(17);
        newExp=string();
        result = new Expression(60, newExp);
        break;
      }
    case EOF:
      {
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Parses FROM and one or more comma-separated declarations, each being id id or id AS id (type
   * 39), id IN id (type 28), id FOR id (type 29), or IN(collection) [AS] id (type 28). The result
   * is a type 27 node with a childless type 27 node first and the declaration Vector second.
   */
  public final Expression  fromExpression() throws RecognitionException, TokenStreamException {
    Expression result;



    Token var1 = null;
    Token var2 = null;
    Expression v1, v2;
    Vector vec = new Vector();


    result = null;

    switch ( LA(1)) {
    case 10: // "from"
      {
        match(10);
        switch ( LA(1)) {
        case FINDERSTRING_OR_ID:
          {
            var1=LT(1);
            match(FINDERSTRING_OR_ID);
            if(Expression.finderStringOrId(var1.getText()) != 17)
            {
              reportError(" Error FOR expected an ID, but instead got: "+var1.getText());
            }
            v1 = new Expression(17,var1.getText());
            switch ( LA(1)) {
            case FINDERSTRING_OR_ID:
              {
                var2=LT(1);
                match(FINDERSTRING_OR_ID);
                // Only text classified as 35 is rejected in this form, while the IN, AS and FOR
                // forms require exactly code 17 for the second name.
                if( Expression.finderStringOrId(var2.getText()) == 35 )
                {
                  reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                }
                v2 = new Expression(17, var2.getText());
                vec.addElement(new Expression( 39, v1, v2 ));
                break;
              }
            case 11: // "in"
              {
                match(11);
                var2=LT(1);
                match(FINDERSTRING_OR_ID);
                if(Expression.finderStringOrId(var2.getText()) != 17)
                {
                  reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                }
                v2 = new Expression(17, var2.getText());
                vec.addElement(new Expression(28, v1, v2));
                break;
              }
            case 12: // "as"
              {
                match(12);
                var2=LT(1);
                match(FINDERSTRING_OR_ID);
                if(Expression.finderStringOrId(var2.getText()) != 17)
                {
                  reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                }
                v2 = new Expression(17, var2.getText());
                vec.addElement(new Expression(39, v1, v2));
                break;
              }
            case 13: // "for"
              {
                match(13);
                var2=LT(1);
                match(FINDERSTRING_OR_ID);
                if(Expression.finderStringOrId(var2.getText()) != 17)
                {
                  reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                }
                v2 = new Expression( 17, var2.getText());
                vec.addElement( new Expression( 29, v1, v2 ) );
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            break;
          }
        case 11: // "in" ( collection ) [as] id
          {
            match(11);
            match(LPAREN);
            var2=LT(1);
            match(FINDERSTRING_OR_ID);
            match(RPAREN);
            {
            switch ( LA(1)) {
            case 12:
              {
                match(12);
                break;
              }
            case FINDERSTRING_OR_ID:
              {
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            }
            var1=LT(1);
            match(FINDERSTRING_OR_ID);
            // Both names are checked only after the whole declaration is consumed, collection
            // first and then variable.
            if(Expression.finderStringOrId(var2.getText()) != 17)
            {
              reportError( " Error FOR expected an ID, but instead got: "+var2.getText() );
            }
            if(Expression.finderStringOrId(var1.getText()) != 17)
            {
              reportError( " Error FOR expected an ID, but instead got: "+var1.getText() );
            }
            v1 = new Expression(17, var1.getText() );
            v2 = new Expression(17, var2.getText());
            // The collection comes first in the text but is stored as the second child, so in(y)
            // as x and x in y both give 28(x, y).
            vec.addElement(new Expression( 28, v1, v2));
            break;
          }
        default:
          {
            throw new NoViableAltException(LT(1), getFilename());
          }
        }
        {
        // Each declaration after a comma repeats the same cases as the first one and is appended
        // to vec in source order.
        _loop186:
        do {
          if ((LA(1)==COMMA)) {
            match(COMMA);
            switch ( LA(1)) {
            case FINDERSTRING_OR_ID:
              {
                var1=LT(1);
                match(FINDERSTRING_OR_ID);
                if(Expression.finderStringOrId(var1.getText()) != 17)
                {
                  reportError(" Error FOR expected an ID, but instead got: "+var1.getText());
                }
                v1 = new Expression(17,var1.getText());
                switch ( LA(1)) {
                case FINDERSTRING_OR_ID:
                  {
                    var2=LT(1);
                    match(FINDERSTRING_OR_ID);
                    if( Expression.finderStringOrId(var2.getText()) == 35 )
                    {
                      reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                    }
                    v2 = new Expression(17, var2.getText());
                    vec.addElement(new Expression( 39, v1, v2 ));
                    break;
                  }
                case 11: // "in"
                  {
                    match(11);
                    var2=LT(1);
                    match(FINDERSTRING_OR_ID);
                    if(Expression.finderStringOrId(var2.getText()) != 17)
                    {
                      reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                    }
                    v2 = new Expression(17, var2.getText());
                    vec.addElement(new Expression(28, v1, v2));
                    break;
                  }
                case 12: // "as"
                  {
                    match(12);
                    var2=LT(1);
                    match(FINDERSTRING_OR_ID);
                    if(Expression.finderStringOrId(var2.getText()) != 17)
                    {
                      reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                    }
                    v2 = new Expression(17, var2.getText());
                    vec.addElement(new Expression(39, v1, v2));
                    break;
                  }
                case 13: // "for"
                  {
                    match(13);
                    var2=LT(1);
                    match(FINDERSTRING_OR_ID);
                    if(Expression.finderStringOrId(var2.getText()) != 17)
                    {
                      reportError(" Error FOR expected an ID, but instead got: "+var2.getText());
                    }
                    v2 = new Expression( 17, var2.getText());
                    vec.addElement( new Expression( 29, v1, v2 ) );
                    break;
                  }
                default:
                  {
                    throw new NoViableAltException(LT(1), getFilename());
                  }
                }
                break;
              }
            case 11: // "in" ( collection ) [as] id
              {
                match(11);
                match(LPAREN);
                var2=LT(1);
                match(FINDERSTRING_OR_ID);
                match(RPAREN);
                {
                switch ( LA(1)) {
                case 12:
                  {
                    match(12);
                    break;
                  }
                case FINDERSTRING_OR_ID:
                  {
                    break;
                  }
                default:
                  {
                    throw new NoViableAltException(LT(1), getFilename());
                  }
                }
                }
                var1=LT(1);
                match(FINDERSTRING_OR_ID);
                if(Expression.finderStringOrId(var2.getText()) != 17)
                {
                  reportError( " Error FOR expected an ID, but instead got: "+var2.getText() );
                }
                if(Expression.finderStringOrId(var1.getText()) != 17)
                {
                  reportError( " Error FOR expected an ID, but instead got: "+var1.getText() );
                }
                v1 = new Expression(17, var1.getText() );
                v2 = new Expression(17, var2.getText());
                vec.addElement(new Expression( 28, v1, v2));
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
          }
          else {
            break _loop186;
          }
          
        } while (true);
        }
        // The declarations are attached as one Vector, not as separate children.
        result = new Expression( 27, new Expression( 27 ) , vec);
        break;
      }
    // FROM is optional: EOF, RPAREN at the end of a subquery, where, orderby or select_hint mean
    // it is absent and null is returned.
    case EOF:
    case RPAREN:
    case 15:
    case 16:
    case 17:
      {
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * "where" (token 15) introduces a full conditionalExpression wrapped in type 26; EOF, RPAREN,
   * orderby or select_hint instead mean the clause is absent and null is returned.
   */
  public final Expression  whereExpression() throws RecognitionException, TokenStreamException {
    Expression result;


    Expression v1;

    result = null;

    switch ( LA(1)) {
    case 15: // "where"
      {
        match(15);
        v1=conditionalExpression();
        result = new Expression(26, v1);
        break;
      }
    case EOF:
    case RPAREN:
    case 16:
    case 17:
      {
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    return result;
  }

  /**
   * Decides using two tokens of lookahead. With no clause present, it returns null only when the
   * current and next tokens belong to _tokenSet_0 and _tokenSet_1, and it throws otherwise. A
   * present clause becomes a type 36 node with a childless type 36 node first and the ident_list
   * Vector second.
   */
  public final Expression  orderByExpression() throws RecognitionException, TokenStreamException {
    Expression result;


    Vector order;

    // "orderby" must be followed by an identifier; otherwise no order by clause
    if (LA(1)==16 && LA(2)==FINDERSTRING_OR_ID) {
        match(16);
        order=ident_list();
        Expression notusedexp = new Expression(36);
        result = new Expression(
          36,
          notusedexp,
          order
          );
    }
    else if (_tokenSet_0.member(LA(1)) && _tokenSet_1.member(LA(2))) {
        result = null;
    }
    else {
        throw new NoViableAltException(LT(1), getFilename());
    }
    return result;
  }

  /**
   * Reads one or more comma-separated values into a Vector in source order.
   */
  public final Vector  value_list() throws RecognitionException, TokenStreamException {
    Vector vec;

    vec = null;

    Expression vexp;

    vec = new Vector();
    vexp=value();
    vec.addElement(vexp);
    {
    _loop211:
    do {
      if ((LA(1)==COMMA)) {
        { 
        match(COMMA);
        vexp=value();
        }
        vec.addElement(vexp);
      }
      else {
        break _loop211;
      }

    } while (true);
    }
    return vec;
  }



  /**
   * Display names indexed by token type; entry 4 is "select", so a literal token number used in
   * the rules above can be read by looking it up here.
   */
  public static final String[] _tokenNames = {
    "<0>",
    "EOF",
    "<2>",
    "NULL_TREE_LOOKAHEAD",
    "\"select\"",
    "\"distinct\"",
    "FINDERSTRING_OR_ID",
    "\"object\"",
    "LPAREN",
    "RPAREN",
    "\"from\"",
    "\"in\"",
    "\"as\"",
    "\"for\"",
    "COMMA",
    "\"where\"",
    "\"orderby\"",
    "\"select_hint\"",
    "\"min\"",
    "\"any\"",
    "\"max\"",
    "\"avg\"",
    "\"sum\"",
    "\"count\"",
    "\"or\"",
    "\"and\"",
    "\"not\"",
    "NTEQ",
    "EQ",
    "LT",
    "GT",
    "LTEQ",
    "GTEQ",
    "\"is\"",
    "\"null\"",
    "\"empty\"",
    "\"between\"",
    "\"like\"",
    "\"escape\"",
    "\"new\"",
    "\"member\"",
    "\"of\"",
    "PLUS",
    "MINUS",
    "TIMES",
    "DIV",
    "VARIABLE",
    "STRING",
    "\"true\"",
    "\"false\"",
    "NUMBER",
    "\"concat\"",
    "\"substring\"",
    "\"length\"",
    "\"locate\"",
    "\"abs\"",
    "\"sqrt\"",
    "DIGIT",
    "LETTER",
    "DOT",
    "AT",
    "DASH",
    "ID",
    "FINDERSTRING",
    "INT",
    "REAL",
    "E",
    "WS"
  };
    
  /**
   * Builds the bit words for _tokenSet_0, the tokens orderByExpression accepts as the first
   * lookahead when no orderby clause is present.
   */
  private static final long[] mk_tokenSet_0() {
    long[] data = { 197122L, 0L};
    return data;
  }
  public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
  /**
   * Bit words for _tokenSet_1, tested against the second lookahead token in the same check.
   */
  private static final long[] mk_tokenSet_1() {
    long[] data = { 208031019387458L, 0L};
    return data;
  }
  public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
  
  /**
   * Entry point: encodes the query as UTF-8 bytes, installs a new ExpressionLexer as this parser's
   * token buffer and returns rootExpression's tree. Each call replaces the buffer, so one instance
   * can parse several strings one after another, each from the start.
   */
  public Expression parse(String str) throws EJBCException {
      try {
          byte[] bytes = str.getBytes("UTF8");
          ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
          ExpressionLexer lexer = new ExpressionLexer(bais);
          setTokenBuffer(new TokenBuffer(lexer));
          return rootExpression();
      } catch (Exception e) {
          throw new EJBCException("Couldn't parse '" + str + "' into Expression. ");
      }
  }
}
