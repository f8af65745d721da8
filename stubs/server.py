"""Stand-in for the query and n-data-integrations services: a POST answers the rows data.json holds
for its path whose fields equal the request's non-null fields (WIP-transfer paths: the first, or null).
"""
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from pathlib import Path

DATA = json.loads((Path(__file__).parent / 'data.json').read_text())


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        request = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        rows = [row for row in DATA.get(self.path, [])
                if all(row.get(k) == v for k, v in request.items() if v is not None)]
        if '/wipTransfer' in self.path:
            rows = rows[0] if rows else None
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(rows).encode())


server = HTTPServer(('127.0.0.1', 9911), Handler)
print('listening', flush=True)
server.serve_forever()
