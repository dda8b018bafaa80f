/*
 * Wraps a pushback character stream over either standard input or a named file and offers line,
 * word, character, integer and floating-point reads on it. The word reader underlies both numeric
 * readers, which parse each word and, on a bad value, either print a retry message and read the
 * next word when reading the console, or stop the program through the shared error routine when
 * reading a file. A line or word equal to "-1" sets a flag that EndOfFile reports, so callers can
 * use it as an end-of-input sentinel. Every failure path ends in System.exit(1) except close,
 * which only prints a message.
 */
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackReader;

class TextReader {    // Provide console or file input

    // input may be read from the console, or from a file.  The reader's in
    // set to either of these sources.
    private PushbackReader in;          // Input stream

    // If Reader is connected to file, upon encountering an invalid integer 
    // or floating point number, terminate program.  If connected to 
    // console, keep asking user for a valid number.
    private boolean rePrompting;

    //-------------------------------------------------------------------------
    public TextReader() { 	 
        // Create a TextReader connected to the console to read input.
	// If an invalid numeric entry is made, the user is reprompted
	// until a valid number (or QUIT) is entered.
        
	this.in = new PushbackReader (new InputStreamReader (System.in));
        this.rePrompting = true;
    }

    //-------------------------------------------------------------------------
    public TextReader (String fileName) { 
        // Create a TextReader connected to read input from a file.
	// If name of file cannot be opened then display an error message
	// and terminate the program.  If an invalid numeric entry is made, 
	// there's an error and the program is terminated; i.e., the program 
	// does not reprompt the user.

	while (true) {
	    try {
		// The loop body runs once: either the open succeeds and breaks out, or the catch ends the
		// program, so both fields are set whenever construction returns.
		this.in = new PushbackReader (new FileReader (fileName));
		this.rePrompting = false; //If file speicified terminate program
		// when invalid input
		break;
	    } catch (Exception e) {
		System.out.println ("Can't open input file '" + fileName + "'");
		System.exit (1);
	    }
	}
    }

    //-------------------------------------------------------------------------
    private void error (String s) {
        // display an error message and terminate the program
	System.out.println ("\n***Failure in " + s + " message.");
	// In file mode the message is held on screen by reading one character from the console before
	// exiting; console mode exits at once.
	if (!this.rePrompting) {
	    System.out.println ("Press enter to terminate program . . . ");
	    new TextReader().read(); // Pause so that user can read error message
	}

	System.out.println ("Program terminating . . . ");
	System.exit (1);
    }

    //-------------------------------------------------------------------------
    public String readLine() { 
        // return a full line of input as a string.
	// The String returned does not include the end-of-line
	// marker, instead it is simply a string of the characters
	// on a line.
        
	String input = "";
	try {
	    int c;
	    // Reading stops at a newline or at end of stream, so a last line with no newline is still
	    // returned, and the newline itself is consumed but never added.
	    while (((c = this.in.read()) != -1) && (c != '\n')) {
		if (c == '\r') {
		    continue; // skip carriage returns
		}
		input += (char)c;
	    }
	}
	catch (Exception e) {
	    error ("readLine");
	}

	// Only a line equal to exactly "-1" sets the end flag; the line is still returned to the
	// caller like any other.
	if (input.compareTo ("-1") == 0) {
	    this._endOfFile = true;
	}

	return input;
    }

    //-------------------------------------------------------------------------
    public void close() {
	// close reader (file) and set to null so that a new reader can 
	// be opened.  If some reason the reader can't be closed then
	// display an error message.
        
	try {
	    in.close();
	    in = null;
	} 
	catch (Exception e) {
	    System.out.println ("Failed closing reader " + e.getMessage());
	}
    }

    //-------------------------------------------------------------------------
    public char readChar() { 
        // read one character and returns as a character.  
	// This is done by calling the
	// read method which returns a character.
        
        return this.read();
    }


    //-------------------------------------------------------------------------
    public char read() { 
	// return character on input stream; return
	// value of negative one indicates end of file has
	// been encountered
	// If reader is not connected to a file input
	// may need to be re-prompted.

        char c = ' ';
	try {
	    // A single carriage return is dropped, so "\r\n" comes back as '\n' from one call.
	    c = (char)this.in.read();
	    if (c == '\r')
		c = (char)this.in.read(); // throw away \r
	} catch (Exception e) {
	    System.out.println ("Failure in call on read method, program " +
				"terminated."); // severe error
	    System.exit (1);
	}
        return c;
    }


    //-------------------------------------------------------------------------
    public void unread (char c) { 
	// unread the character from the stream
        
	try {
	    this.in.unread (c);
	} 
	catch (Exception e) {
	    error ("unread");
	}
    }

    //-------------------------------------------------------------------------
    private boolean _endOfFile = false;
    public boolean EndOfFile() {
    // returns true once the sentinel "-1" has been read by readLine
    // or readWord.

	return _endOfFile;
    }

    //-------------------------------------------------------------------------
    public char peek() {
        // returns the next character but leaves it on stream
	int n = 0;
	try {
	    // The character is read and then pushed straight back unless the stream has ended; the
	    // PushbackReader was built without a size, so it holds one character and peek must not be
	    // followed by another unread before the next read.
	    n = this.in.read();
	}
	catch (Exception e) {
	    error ("peek");
	}
	if (n != -1)
	    unread ((char)n);
	return (char)n;
    }

    //-------------------------------------------------------------------------
    public String readWord() { 
        /* Skip over any leading whitespace characters and return the next word
	   on the stream as a string.  A word means a nonempty string of
	   non-whitespace characters.  When the word has been read (i.e., there
	   are no more non-whitespace characters to be read), skip over 
	   whitespace characters on the same line until the next
	   non-whitespace character or a line break is encountered.
        */

	int c;
	String result = "";
	try {
	    // For input "12  34", the first loop finds '1', the word loop builds "12" and stops at a
	    // space, the spaces are skipped, c is '3', and that '3' is pushed back so the next call
	    // starts at "34".
	    c = this.in.read();

	    // skip leading white space characters
	    while (c != -1 && Character.isWhitespace((char)c)) {
		c = this.in.read();
	    }

	    while (c != -1 && !Character.isWhitespace((char)c)) {
		result += (char)c;
		c = this.in.read();

                // if there is a line break read to
		// make sure it is just a one line break and not more.
                // if more than one line break then we are done with
		// the word 
		// and there is no line break to be put back on stream.
                
		if (c == '\n' || c == '\r') {
		    // After a line break inside the word loop one more character is read: a second line
		    // break means a blank line follows and both breaks are consumed; otherwise that
		    // character is pushed back unless the stream has ended. Either way c is a line break, so
		    // the loop ends and nothing further is skipped.
		    int test = this.in.read();
		    if (test == '\r' || test == '\n') {
		        // Done with reading word so there is no line break
			// to be put back on the stream
			break;
		    }
		    else if (test != -1) {
				unread ((char)test);
			}
		}
	    }

            // skip whitespace characters until first non-whitespace
	    // character or line break is read
	    while (c != -1 && c != '\n' && c != '\r' 
		   && Character.isWhitespace((char)c)) {
		c = this.in.read();
	    }

	    if (c != -1 && c != '\n' && c != '\r') {       
		// There is one non-whitespace character that must
		// be put back on input stream so that next time
		// this non-white space character comes into 
		// play for set of non-whitespace characters.

		unread ((char)c);
	    }

	    // "-1" sets the end flag but is still returned as the word.
	    if (result.equals ("-1")) {
		this._endOfFile = true;
	    }
	}
	catch (Exception e) {
	    System.out.println (e.getMessage());
	    error ("readWord");
	}
	return result;
    }



    //-------------------------------------------------------------------------
    public int readInt() { 
        // Skip over whitespace characters, then read characters up to 
	// the first whitespace character and return their value as an 
	// integer.  An integral value is determined by using Java's
	// Integer.parseInt conversion method.
	// Characters are read until a whitespace character is encountered.
	// When the value has been read, whitespace on the same line is
	// skipped as in readWord.
	// If some character other than an integer is entered user is 
	// reprompted.
        
	int result = 0;
	String intAsString = "";
	while (true) {
	    try {
		intAsString = this.readWord();
		// QUIT in any letter case ends the program with status 1, in both console and file modes.
		if (intAsString.equalsIgnoreCase ("quit")) {
		    System.exit (1);
		}
		// parseInt throws on words such as "12.5" or "abc"; the catch then either prints the retry
		// message so the loop reads the next word, or calls error, which exits. An empty word means
		// the input has ended, so it calls error in both modes.
		result = Integer.parseInt (intAsString);
		break;
	    } catch (Exception e) {
		if (this.rePrompting && !intAsString.isEmpty()) {
		    System.out
			.println ("Invalid integer. Try again or enter QUIT " +
				  "to terminate program");
		} else {
		    error ("readInt");
		}
	    }
	}
	return result;
    }



    //-------------------------------------------------------------------------
    public double readDouble() { 
        // Read characters up to the first whitespace character and return
	// their value as a double.  A value is determined by using 
	// Java's Double.parseDouble conversion method.
	// Characters are read until a whitespace character is encountered.
	// When the value has been read, whitespace on the same line is
	// skipped as in readWord.
	/* If some character other than a double is entered user is reprompted.
	   Eg. ".8" is ok, ".8.3" is not
        */
	double result = 0.0;
	String doubleAsString = "";
	while (true) {
	    try {
		doubleAsString = this.readWord();
		if (doubleAsString.equalsIgnoreCase ("quit")) {
		    System.exit (1);
		}
		// Double.parseDouble accepts ".8" and "1e3" but throws on ".8.3"; the catch handles the
		// failure the same way readInt does.
		result = Double.parseDouble (doubleAsString);
		break;
	    }
	    catch (Exception e) {
		if (this.rePrompting && !doubleAsString.isEmpty()) {
		    System.out
			.println ("Invalid floating-point number. Try again " +
				  "or enter QUIT to terminate program");
		} 
		else {
		    error ("readDouble");
		}
	    }
	}
	return result;
    }

    //-------------------------------------------------------------------------
    public boolean ready() { 
        // obtain information as to whether stream is ready or not:
	// returns true if stream is ready,

	boolean result = false;
	try {
	    // Reader.ready is true when the next read will not block; a false result does not by
	    // itself mean the input has ended.
	    result = this.in.ready();
	} catch (IOException e) {
	    error ("ready");
	}
	return result;
    }

}
